// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

/** Goals, target, navigation, spawn setup, leash and equipment drops. */
public class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected PathNavigation f_21344_;
	protected int f_21364_;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity target;
	private boolean persistenceRequired, canPickUpLoot, noAi;
	private Entity leashHolder;
	private int ambientSoundTime;
	/** Saved lists: hand items (main, off), armour (feet to head), and their drop chances. */
	private static final String[] EQUIPMENT_KEYS = { "HandItems", "ArmorItems", "HandDropChances", "ArmorDropChances" };

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = new GroundPathNavigation(this);
		if (level != null && !level.f_46443_)
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Minecraft also adds attack knockback here.
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
	}

	/** The spot passes when the block below can be stood on, or always for a spawner. */
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// Only checks that the block below is not air; Minecraft asks that block whether this type
		// may spawn on it.
		return reason == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
	}

	protected void m_8099_() {
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		return spawnData;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public void m_21553_(boolean canPickUpLoot) {
		this.canPickUpLoot = canPickUpLoot;
	}

	public void m_21409_(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public float m_21519_(EquipmentSlot slot) {
		return dropChances.getOrDefault(slot, 0.085F);
	}

	public void m_21564_(float zza) {
	}

	public void m_21570_(float xxa) {
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Plays every 80 living ticks; Minecraft plays at a random time.
		if (m_6084_() && ++ambientSoundTime >= 80) {
			ambientSoundTime = 0;
			m_8032_();
		}
	}

	@Override
	protected void m_6140_() {
		if (noAi)
			return;
		// Navigation and the move, look and jump controls are not ticked here, unlike Minecraft.
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		m_8022_();
	}

	protected void m_8022_() {
	}

	/** A mob that can pick up loot takes the stacks lying within a block of it. */
	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().f_46443_ && canPickUpLoot && m_6084_())
			for (ItemEntity item : m_9236_().m_45976_(ItemEntity.class, m_20191_().m_82377_(1.0, 0.0, 1.0)))
				m_7581_(item);
	}

	/**
	 * pickUpItem: only the main hand is filled, when it is empty or when a sword meets a held item
	 * that is not one; the stack is taken whole and always dropped on death.
	 */
	protected void m_7581_(ItemEntity entity) {
		ItemStack stack = entity.m_32055_(), held = m_21205_();
		// Armour slots are never filled, and the item held before is not dropped; Minecraft's
		// pickup does both.
		if (held.m_41619_() || stack.m_41720_() instanceof SwordItem && !(held.m_41720_() instanceof SwordItem)) {
			m_8061_(EquipmentSlot.MAINHAND, stack.m_41777_());
			m_21409_(EquipmentSlot.MAINHAND, 2.0F);
			entity.m_146870_();
		}
	}

	public void m_8032_() {
		SoundEvent sound = m_7515_();
		if (sound != null)
			m_5496_(sound, m_6121_(), m_6100_());
	}

	protected SoundEvent m_7515_() {
		return null;
	}

	/** Attacks with the mob's attack damage; a successful hit is remembered as its last target. */
	@Override
	public boolean m_7327_(Entity target) {
		// Enchantment damage, knockback and fire are left out, unlike Minecraft.
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
		if (hurt)
			m_21335_(target);
		return hurt;
	}

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_150930_(Items.f_42655_) && m_6573_(player)) {
			leashHolder = player;
			stack.m_41774_(1);
			return InteractionResult.m_19078_(m_9236_().f_46443_);
		}
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean m_6573_(Player player) {
		return !m_21523_() && !(this instanceof Enemy);
	}

	public boolean m_21523_() {
		return leashHolder != null;
	}

	public void m_21455_(boolean broadcast, boolean dropLead) {
		if (leashHolder != null && dropLead)
			m_19983_(new ItemStack(Items.f_42655_));
		leashHolder = null;
	}

	/** Drops each equipped stack whose drop chance is above 1 and empties its slot. */
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = m_6844_(slot);
			// Only guaranteed drops fall; Minecraft also drops other items at their chance when
			// the mob was recently hit by a player.
			if (!stack.m_41619_() && m_21519_(slot) > 1.0F) {
				m_19983_(stack);
				m_8061_(slot, ItemStack.f_41583_);
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// CanPickUpLoot and the leash are not saved, unlike Minecraft.
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128379_("NoAI", noAi);
		ListTag[] lists = { new ListTag(), new ListTag(), new ListTag(), new ListTag() };
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			int list = slot.ordinal() < 2 ? 0 : 1;
			lists[list].add(m_6844_(slot).m_41739_(new CompoundTag()));
			lists[list + 2].add(FloatTag.m_128566_(m_21519_(slot)));
		}
		for (int i = 0; i < 4; i++)
			tag.m_128365_(EQUIPMENT_KEYS[i], lists[i]);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
		ListTag[] lists = new ListTag[4];
		for (int i = 0; i < 4; i++)
			lists[i] = tag.m_128437_(EQUIPMENT_KEYS[i], i < 2 ? 10 : 5);
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			int list = slot.ordinal() < 2 ? 0 : 1, index = slot.ordinal() < 2 ? slot.ordinal() : slot.ordinal() - 2;
			if (index < lists[list].size() && index < lists[list + 2].size()) {
				m_8061_(slot, ItemStack.m_41712_(lists[list].m_128728_(index)));
				m_21409_(slot, lists[list + 2].m_128775_(index));
			}
		}
	}
}
