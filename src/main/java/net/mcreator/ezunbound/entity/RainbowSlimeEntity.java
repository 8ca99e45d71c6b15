/*
 * A slime whose synced RGB color sets its particle tint, the effect of the cloud it leaves when it
 * dies and the color stored in a bucket that scoops it up. At spawn its size is a power of two and
 * its color one of eleven listed values. While alive on the server it clears its effects on every
 * call and grows one size step after 12000 counted calls, up to size 4. When killed above size 1
 * it splits into two half-size copies of the same color. Every m_7839_ call also re-derives two
 * attributes from the size.
 */
package net.mcreator.ezunbound.entity;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.mcreator.ezunbound.init.EzUnboundModItems;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.joml.Vector3f;

public class RainbowSlimeEntity extends Slime {

	/**
	 * Synced 0xRRGGBB color that defaults to 0xAAFFFF; it is saved under "PotionColor", the same
	 * key the bucket uses.
	 */
	private static final EntityDataAccessor<Integer> DATA_POTION_COLOR = SynchedEntityData.m_135353_(RainbowSlimeEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * Counts server-side m_8107_ calls at the current size; it resets after each growth and is
	 * saved as "GrowTicks".
	 */
	private int growTicks = 0;

	public RainbowSlimeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EzUnboundModEntities.RAINBOW_SLIME.get(), world);
	}

	public RainbowSlimeEntity(EntityType<RainbowSlimeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 2;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_POTION_COLOR, 0xAAFFFF);
	}

	@Override
	public void m_7839_(int size, boolean resetHealth) {
		super.m_7839_(size, resetHealth);
		this.m_6210_();
		// The two attributes become size*size*4 and size*1.5, so size 2 gives 16 and 3.0, and size
		// 4 gives 64 and 6.0.
		this.m_21051_(Attributes.f_22276_).m_22100_(size * size * 4.0);
		this.m_21051_(Attributes.f_22281_).m_22100_(size * 1.5);
		// Current health is raised to the new maximum only when resetHealth is true.
		if (resetHealth) {
			this.m_21153_(this.m_21233_());
		}
	}

	@Override
	protected ParticleOptions m_6300_() {
		int color = getPotionColor();
		// Each channel is shifted out of the packed color and scaled to 0..1; the default 0xAAFFFF
		// gives r 170/255 ≈ 0.667, with g and b both 1.0.
		float r = ((color >> 16) & 0xFF) / 255.0f;
		float g = ((color >> 8) & 0xFF) / 255.0f;
		float b = (color & 0xFF) / 255.0f;
		return new DustParticleOptions(new Vector3f(r, g, b), 1.0f);
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Only the smallest slimes fit into a bucket
		if (itemstack.m_41720_() == Items.f_42446_ && this.m_6084_() && this.m_33632_() <= 1) {
			this.m_5496_(SoundEvents.f_11782_, 1.0F, 1.0F);
			ItemStack bucketWithSlime = new ItemStack(EzUnboundModItems.SLIME_BUCKET.get());
			// The color is stored in the bucket's tag so that the scooped slime keeps it.
			bucketWithSlime.m_41784_().m_128405_("PotionColor", getPotionColor());
			ItemStack resultStack = ItemUtils.m_41813_(itemstack, player, bucketWithSlime);
			player.m_21008_(hand, resultStack);
			if (!this.m_9236_().m_5776_()) {
				this.m_146870_();
			}
			return InteractionResult.m_19078_(this.m_9236_().m_5776_());
		}
		return super.m_6071_(player, hand);
	}

	@Override
	public boolean m_7301_(MobEffectInstance effect) {

		// Returns false for every effect instance, whatever its type.
		return false;
	}

	@Override
	public boolean m_6673_(DamageSource source) {

		// These two damage types return true before super is consulted.
		if (source.m_276093_(DamageTypes.f_268515_) || source.m_276093_(DamageTypes.f_268530_)) {
			return true;
		}
		return super.m_6673_(source);
	}

	@Override
	public void m_8107_() {

		super.m_8107_();

		if (!this.m_9236_().f_46443_ && this.m_6084_()) {

			// Any active effect is cleared on the next server-side call.
			if (!this.m_21220_().isEmpty()) {
				this.m_21219_();
			}

			// Slowly grows up to size 4
			int size = this.m_33632_();
			if (size < 4) {
				this.growTicks++;
				// Each step needs 12000 calls and adds one, so a size 1 slime reaches 4 through 2
				// and 3 after 36000 calls.
				if (this.growTicks >= 12000) {
					this.m_7839_(size + 1, true);
					this.growTicks = 0;
				}
			}
		}
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {

		int i = this.f_19796_.m_188503_(3);
		// The bump applies only while i is below 2, so an i of at most 2 stays at most 2 and 1 <<
		// i gives a size of 1, 2 or 4.
		if (i < 2 && this.f_19796_.m_188501_() < 0.5F * difficulty.m_19057_()) {
			++i;
		}
		// The size is set before super runs, and super is called last.
		this.m_7839_(1 << i, true);

		// Each of these eleven colors has its own case in getEffectFromColor, and any other value
		// gets the default effect.
		int[] colors = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0x9D31FF, 0xF858FF, 0x555555, 0x330000, 0x22FF88, 0xAAFFFF, 0xFFFFFF};
		this.setPotionColor(colors[this.f_19796_.m_188503_(colors.length)]);

		return super.m_6518_(world, difficulty, reason, spawnData, dataTag);
	}

	@Override
	public void m_142687_(RemovalReason reason) {

		// Splits into two smaller rainbow slimes of the same color
		if (reason == RemovalReason.KILLED && !this.m_9236_().f_46443_ && this.m_33632_() > 1) {
			// Integer halving means size 3 splits into two of size 1 and size 4 into two of size
			// 2.
			int nextSize = this.m_33632_() / 2;
			for (int i = 0; i < 2; i++) {
				RainbowSlimeEntity subSlime = EzUnboundModEntities.RAINBOW_SLIME.get().m_20615_(this.m_9236_());
				if (subSlime != null) {
					subSlime.m_7839_(nextSize, true);
					subSlime.setPotionColor(this.getPotionColor());
					// Each child appears 0.5 above the parent with a random yaw.
					subSlime.m_7678_(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), this.f_19796_.m_188501_() * 360F, 0);
					this.m_9236_().m_7967_(subSlime);
				}
			}
		}
		// m_142467_ runs for every removal reason, whether or not a split happened.
		this.m_142467_(reason);
	}

	@Override
	public void m_6667_(DamageSource source) {
		if (!this.m_9236_().f_46443_) {
			int size = this.m_33632_();
			int color = this.getPotionColor();
			MobEffect effect = getEffectFromColor(color);
			AreaEffectCloud cloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
			cloud.m_19714_(color);
			// The cloud always carries the color's effect at 200 and 0, whatever the slime's size.
			cloud.m_19716_(new MobEffectInstance(effect, 200, 0));
			cloud.m_19740_(0);
			// Above size 1 the m_19712_ value scales as size*0.8, giving 1.6 at size 2 and 3.2 at
			// size 4, with 160 for m_19734_ from size 4 and 120 below that; size 1 or less uses
			// the fixed 1.2 and 40.
			if (size > 1) {
				cloud.m_19712_(size * 0.8f);
				if (size >= 4) {
					cloud.m_19734_(160);
				} else {
					cloud.m_19734_(120);
				}
			} else {
				cloud.m_19712_(1.2f);
				cloud.m_19734_(40);
			}
			this.m_9236_().m_7967_(cloud);
			this.m_5496_(SoundEvents.f_12389_, 1.0F, 1.2F);
		}
		// The cloud is added before super runs.
		super.m_6667_(source);
	}

	private MobEffect getEffectFromColor(int color) {

		// The match is exact, so a color loaded from a tag that is not among the eleven cases gets
		// the default effect.
		return switch(color) {
			case 0xFF0000 -> MobEffects.f_19601_;
			case 0x00FF00 -> MobEffects.f_19614_;
			case 0x0000FF -> MobEffects.f_19611_;
			case 0xFFFF00 -> MobEffects.f_19607_;
			case 0x9D31FF -> MobEffects.f_19606_;
			case 0xF858FF -> MobEffects.f_19605_;
			case 0x555555 -> MobEffects.f_19610_;
			case 0x330000 -> MobEffects.f_19602_;
			case 0x22FF88 -> MobEffects.f_19603_;
			case 0xAAFFFF -> MobEffects.f_19608_;
			case 0xFFFFFF -> MobEffects.f_19609_;
			default -> MobEffects.f_19621_;
		};
	}

	public int getPotionColor() {
		return this.f_19804_.m_135370_(DATA_POTION_COLOR);
	}

	public void setPotionColor(int color) {
		this.f_19804_.m_135381_(DATA_POTION_COLOR, color);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("PotionColor", this.getPotionColor());
		compound.m_128405_("GrowTicks", this.growTicks);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without "PotionColor" leaves the color at the 0xAAFFFF default set in m_8097_.
		if (compound.m_128441_("PotionColor")) {
			this.setPotionColor(compound.m_128451_("PotionColor"));
		}
		this.growTicks = compound.m_128451_("GrowTicks");
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12386_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_12385_;
	}

	public static void init() {
		SpawnPlacements.m_21754_(EzUnboundModEntities.RAINBOW_SLIME.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Two of these base values are overwritten by m_7839_ from the size whenever it runs.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22281_, 3);
	}
}
