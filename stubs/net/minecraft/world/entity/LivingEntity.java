// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Health, attributes, effects, equipment and the hurt and death path. A tick ticks the effects
 * (server side) and runs aiStep.
 */
public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private Player lastHurtByPlayer;
	private LivingEntity lastHurtMob;
	private ItemStack useItem = ItemStack.f_41583_;
	protected boolean f_20899_;
	private int noJumpDelay;
	public float f_20885_;
	public float f_20886_;
	public boolean f_20890_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for " + EntityType.m_20613_(type));
		supplier.values.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(base)));
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		// Only maximum health, knockback resistance and movement speed are added; Minecraft's
		// builder also adds armor and armor toughness, among others.
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.get(attribute).m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			m_6703_(null);
		if (!m_9236_().f_46443_)
			tickEffects();
	}

	private void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (instance.m_19544_().m_6584_(instance.m_19557_(), instance.m_19564_()))
				instance.m_19544_().m_6742_(this, instance.m_19564_());
			if (!instance.tickDown())
				m_21195_(instance.m_19544_());
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}

	public void m_8107_() {
		if (noJumpDelay > 0)
			noJumpDelay--;
		if (!m_9236_().f_46443_)
			m_6140_();
		if (f_20899_ && m_20096_() && noJumpDelay == 0) {
			m_6135_();
			noJumpDelay = 10;
		}
	}

	protected void m_6140_() {
	}

	public void m_6862_(boolean jumping) {
		this.f_20899_ = jumping;
	}

	protected float m_6118_() {
		return 0.42F * m_20098_();
	}

	protected void m_6135_() {
		Vec3 motion = m_20184_();
		m_20334_(motion.f_82479_, m_6118_(), motion.f_82481_);
		f_19812_ = true;
	}

	/**
	 * An empty body, so the speed is not kept, unlike Minecraft.
	 */
	public void m_7910_(float speed) {
	}

	public float m_6080_() {
		return f_20885_;
	}

	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	public boolean m_6162_() {
		return false;
	}

	public float m_6134_() {
		return m_6162_() ? 0.5F : 1.0F;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(m_6134_());
	}

	public float m_6100_() {
		return 1.0F;
	}

	public float m_6121_() {
		return 1.0F;
	}

	public boolean m_6126_() {
		return true;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// --- effects ---

	public boolean m_7301_(MobEffectInstance effect) {
		return true;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		if (!m_7301_(effect))
			return false;
		// Replaces any existing effect outright; Minecraft merges it with the old instance,
		// keeping the stronger or longer one.
		MobEffectInstance old = activeEffects.put(effect.m_19544_(), effect);
		if (old != null)
			old.m_19544_().removeAttributeModifiers(this);
		effect.m_19544_().addAttributeModifiers(this, effect.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null)
			effect.removeAttributeModifiers(this);
		return removed != null;
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			m_21195_(effect);
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	// --- equipment ---

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public void m_6672_(InteractionHand hand) {
		useItem = m_21120_(hand);
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public void m_5810_() {
		useItem = ItemStack.f_41583_;
	}

	public boolean m_21254_() {
		return !useItem.m_41619_() && useItem.m_41720_() instanceof ShieldItem;
	}

	public void m_21190_(InteractionHand hand) {
	}

	// --- combat ---

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/** The last attacker is forgotten once it is dead or gone, or 100 ticks after it hit. */
	public void m_6703_(LivingEntity attacker) {
		this.lastHurtByMob = attacker;
		this.lastHurtByMobTimestamp = f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6598_(Player player) {
		this.lastHurtByPlayer = player;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity target) {
		if (target instanceof LivingEntity living)
			lastHurtMob = living;
	}

	public boolean m_7327_(Entity target) {
		m_21335_(target);
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Each accepted call takes the full amount: no armor, shield block, invulnerability ticks
		// or knockback, all of which Minecraft's hurt applies.
		if (m_9236_().f_46443_ || m_6673_(source) || health <= 0)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			m_6703_(attacker);
			attacker.m_21335_(this);
			if (attacker instanceof Player player)
				m_6598_(player);
		}
		m_21153_(health - amount);
		SoundEvent hurt = health > 0 ? m_7975_(source) : null;
		if (hurt != null)
			m_5496_(hurt, m_6121_(), m_6100_());
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		f_19812_ = true;
		Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		Vec3 motion = m_20184_();
		// Old motion is kept whole; Minecraft halves it and lifts an entity on the ground.
		m_20334_(motion.f_82479_ - push.f_82479_, motion.f_82480_, motion.f_82481_ - push.f_82481_);
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		int damage = m_5639_(fallDistance, multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	protected int m_5639_(float fallDistance, float multiplier) {
		// Jump boost does not shorten the fall here, unlike Minecraft.
		return (int) Math.ceil((fallDistance - 3.0F) * multiplier);
	}

	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_)
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		f_20890_ = true;
		SoundEvent death = m_5592_();
		if (death != null)
			m_5496_(death, m_6121_(), m_6100_());
		if (!m_9236_().f_46443_) {
			m_7472_(source, 0, lastHurtByPlayer != null);
			m_9236_().m_7605_(this, (byte) 3);
		}
		// Removed at once; Minecraft keeps the body for a death animation and drops loot and
		// experience.
		m_142687_(RemovalReason.KILLED);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	// --- saving ---

	@Override
	public void m_7380_(CompoundTag tag) {
		CompoundTag bases = new CompoundTag();
		// Only base values are saved, as a compound keyed by name; Minecraft saves a list with
		// modifiers, and it also saves active effects.
		attributes.forEach((attribute, instance) -> bases.m_128347_(attribute.name, instance.m_22115_()));
		tag.m_128365_("Attributes", bases);
		tag.m_128350_("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		CompoundTag bases = tag.m_128469_("Attributes");
		attributes.forEach((attribute, instance) -> {
			if (bases.m_128441_(attribute.name))
				instance.m_22100_(bases.m_128459_(attribute.name));
		});
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
	}
}
