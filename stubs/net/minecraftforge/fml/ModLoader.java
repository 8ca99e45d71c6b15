// Stand-in for Forge's mod loading, not its code.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The game's part of loading: finds the @Mod class on the class path, builds it with its mod
 * event bus, registers the mod's event subscribers, then fires the registry, setup, attribute,
 * client and creative tab events in order.
 */
public class ModLoader {
	private static final List<String> GAME_PACKAGES = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "org.", "javax.");
	private static final List<String> REGISTRY_ORDER = List.of("sound_event", "mob_effect", "potion", "item", "entity_type", "creative_mode_tab");
	private static IEventBus modEventBus;
	private static Object mod;

	/** Loads the mod once for the given side; later calls return the mod already loaded. */
	public static synchronized Object load(Dist side) {
		if (mod != null)
			return mod;
		bootstrap();
		List<Class<?>> classes = modClasses();
		// Only the first @Mod class found is loaded, whereas Forge loads every mod it finds.
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class found"));
		modEventBus = new EventBus();
		new FMLJavaModLoadingContext(modEventBus);
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not build " + modClass.getName(), e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// RegisterEvent goes out only for these six registries, in this fixed order, whereas Forge
		// posts one for every registry.
		for (String name : REGISTRY_ORDER) {
			ResourceKey<? extends Registry<?>> key = name.equals("creative_mode_tab") ? Registries.f_279569_ : ForgeRegistries.registry(ResourceKey.m_135788_(new net.minecraft.resources.ResourceLocation(name))).getRegistryKey();
			modEventBus.post(new RegisterEvent(key));
		}
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modEventBus.post(setup);
		setup.runEnqueuedWork();
		modEventBus.post(new EntityAttributeCreationEvent());
		if (side == Dist.CLIENT) {
			modEventBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
		}
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.registry(Registries.f_279569_);
		for (CreativeModeTab tab : tabs.getValues()) {
			CreativeModeTab.Output output = tab.buildContents();
			// Each tab's contents event fires once here, at load and on both sides, while Forge
			// fires it whenever a tab's contents are built.
			modEventBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, tabs.getKey(tab)), output));
		}
		return mod;
	}

	public static IEventBus getModEventBus() {
		return modEventBus;
	}

	/** The vanilla registries' own entries go in before any mod's. */
	private static void bootstrap() {
		for (String name : List.of("net.minecraft.sounds.SoundEvents", "net.minecraft.world.item.Items", "net.minecraft.world.item.alchemy.Potions", "net.minecraft.world.item.CreativeModeTabs")) {
			try {
				Class.forName(name, true, ModLoader.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Every class in the class path's folders that is not the game's or a library's. */
	private static List<Class<?>> modClasses() {
		List<Class<?>> found = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			// Classes are found by scanning class path folders and skipping jars, rather than
			// through Forge's mod file discovery.
			for (URL url : Collections.list(loader.getResources(""))) {
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
						if (GAME_PACKAGES.stream().noneMatch(name::startsWith))
							found.add(Class.forName(name, false, loader));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
