/*
 * Declares ten entity types in the ez_unbound namespace through one DeferredRegister and connects
 * them to two mod lifecycle events. Each field hands a configured EntityType.Builder to register,
 * which holds off finishing the builder until the registry fires. Once the types exist,
 * registerAttributes gives each one its attribute set, and init runs each entity class's own init
 * on the main thread during common setup. The item, renderer and tab classes read these
 * RegistryObject fields, so their get() only works after registration.
 */
package net.mcreator.ezunbound.init;

import net.mcreator.ezunbound.entity.BlockSlimeEntity;
import net.mcreator.ezunbound.entity.ConfusionCreeperEntity;
import net.mcreator.ezunbound.entity.CursedCatEntity;
import net.mcreator.ezunbound.entity.DeerEntity;
import net.mcreator.ezunbound.entity.FallenHeroEntity;
import net.mcreator.ezunbound.entity.RainbowSlimeEntity;
import net.mcreator.ezunbound.entity.SproutEntity;
import net.mcreator.ezunbound.entity.ToxicWitchEntity;
import net.mcreator.ezunbound.entity.WargEntity;
import net.mcreator.ezunbound.entity.WolveEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EzUnboundModEntities {
	/**
	 * Entries reach the game registry only after this DeferredRegister is registered on the mod
	 * event bus; until then each RegistryObject below is empty.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ez_unbound");
	/**
	 * All ten builders share velocity updates, tracking range 64, update interval 3 and a custom
	 * client factory, and differ only in category and the two final floats. The second
	 * DeerEntity::new must match setCustomClientFactory's function of spawn packet and level, so
	 * it binds to a different constructor than the first, and each entity class needs both.
	 */
	public static final RegistryObject<EntityType<DeerEntity>> DEER = register("deer",
			EntityType.Builder.<DeerEntity>m_20704_(DeerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DeerEntity::new)

					.m_20699_(0.6f, 1.2f));
	/**
	 * Seven types use MONSTER (cursed cat, toxic witch, fallen hero, both slimes, confusion
	 * creeper and wolve), while deer, sprout and warg use CREATURE.
	 */
	public static final RegistryObject<EntityType<CursedCatEntity>> CURSED_CAT = register("cursed_cat",
			EntityType.Builder.<CursedCatEntity>m_20704_(CursedCatEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CursedCatEntity::new)

					.m_20699_(0.6f, 0.7f));
	public static final RegistryObject<EntityType<ToxicWitchEntity>> TOXIC_WITCH = register("toxic_witch",
			EntityType.Builder.<ToxicWitchEntity>m_20704_(ToxicWitchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ToxicWitchEntity::new)

					.m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<FallenHeroEntity>> FALLEN_HERO = register("fallen_hero",
			EntityType.Builder.<FallenHeroEntity>m_20704_(FallenHeroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FallenHeroEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RainbowSlimeEntity>> RAINBOW_SLIME = register("rainbow_slime",
			EntityType.Builder.<RainbowSlimeEntity>m_20704_(RainbowSlimeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RainbowSlimeEntity::new)

					.m_20699_(2f, 2f));
	public static final RegistryObject<EntityType<SproutEntity>> SPROUT = register("sprout",
			EntityType.Builder.<SproutEntity>m_20704_(SproutEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SproutEntity::new)

					.m_20699_(0.4f, 0.75f));
	public static final RegistryObject<EntityType<ConfusionCreeperEntity>> CONFUSION_CREEPER = register("confusion_creeper",
			EntityType.Builder.<ConfusionCreeperEntity>m_20704_(ConfusionCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ConfusionCreeperEntity::new)

					.m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<BlockSlimeEntity>> BLOCK_SLIME = register("block_slime",
			EntityType.Builder.<BlockSlimeEntity>m_20704_(BlockSlimeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlockSlimeEntity::new)

					.m_20699_(2f, 2f));
	public static final RegistryObject<EntityType<WargEntity>> WARG = register("warg",
			EntityType.Builder.<WargEntity>m_20704_(WargEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WargEntity::new)

					.m_20699_(0.8f, 1f));
	public static final RegistryObject<EntityType<WolveEntity>> WOLVE = register("wolve",
			EntityType.Builder.<WolveEntity>m_20704_(WolveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WolveEntity::new)

					.m_20699_(0.7f, 0.9f));

	/**
	 * The supplier holds off the builder's final m_20712_ call, which is given the same name,
	 * until registration rather than class load. For "deer" the entry becomes ez_unbound:deer, and
	 * registering a name twice in one DeferredRegister is rejected.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run in parallel with other mods, so the ten init calls are
		// queued onto the main thread and run there in the order listed.
		event.enqueueWork(() -> {
			DeerEntity.init();
			CursedCatEntity.init();
			ToxicWitchEntity.init();
			FallenHeroEntity.init();
			RainbowSlimeEntity.init();
			SproutEntity.init();
			ConfusionCreeperEntity.init();
			BlockSlimeEntity.init();
			WargEntity.init();
			WolveEntity.init();
		});
	}

	/**
	 * Every living entity type needs an attribute set, and the signature of put means all ten
	 * types here are living. A type left out of this method has no attributes and fails when
	 * spawned. Three classes supply their builder through m_ methods instead of createAttributes,
	 * and every builder is finished with m_22265_ before being put.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DEER.get(), DeerEntity.createAttributes().m_22265_());
		event.put(CURSED_CAT.get(), CursedCatEntity.m_28168_().m_22265_());
		event.put(TOXIC_WITCH.get(), ToxicWitchEntity.createAttributes().m_22265_());
		event.put(FALLEN_HERO.get(), FallenHeroEntity.createAttributes().m_22265_());
		event.put(RAINBOW_SLIME.get(), RainbowSlimeEntity.createAttributes().m_22265_());
		event.put(SPROUT.get(), SproutEntity.createAttributes().m_22265_());
		event.put(CONFUSION_CREEPER.get(), ConfusionCreeperEntity.m_32318_().m_22265_());
		event.put(BLOCK_SLIME.get(), BlockSlimeEntity.m_33000_().m_22265_());
		event.put(WARG.get(), WargEntity.createAttributes().m_22265_());
		event.put(WOLVE.get(), WolveEntity.createAttributes().m_22265_());
	}
}
