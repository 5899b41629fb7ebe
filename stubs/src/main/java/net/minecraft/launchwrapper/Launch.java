// Stand-in for LaunchWrapper: the game's start, doing the host's part (Mixin, MixinBooter, Forge's loading events), then printing what the mod registered.
package net.minecraft.launchwrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

import zone.rong.mixinbooter.MixinLoader;

public class Launch {
	public static LaunchClassLoader classLoader;
	public static Map<String, Object> blackboard;

	public static void main(String[] args) throws Exception {
		new Launch().launch(args);
	}

	/**
	 * args is ignored here and TweakClasses stays empty; LaunchWrapper's Launch parses options
	 * such as tweak classes and the game directory, then starts the game's main class.
	 */
	private void launch(String[] args) throws Exception {
		List<URL> roots = Collections.list(Launch.class.getClassLoader().getResources(""));
		classLoader = new LaunchClassLoader(roots.toArray(new URL[0]));
		blackboard = new HashMap<>();
		blackboard.put("TweakClasses", new ArrayList<String>());
		MixinBootstrap.init();

		// Every .class under the directory roots is loaded uninitialised through classLoader, and
		// jar roots are skipped; FML instead finds mods by reading class files for @Mod without
		// loading them.
		List<Class<?>> classes = new ArrayList<>();
		for (URL root : roots) {
			if (!"file".equals(root.getProtocol()))
				continue;
			Path dir = Paths.get(root.toURI());
			try (Stream<Path> files = Files.walk(dir)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
					String name = dir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
				}
			}
		}
		for (Class<?> clazz : classes)
			if (clazz.isAnnotationPresent(MixinLoader.class))
				clazz.newInstance();

		// Only these three vanilla entries are registered before the mod; Minecraft registers all
		// its blocks and items.
		ForgeRegistries.BLOCKS.register(Blocks.field_150350_a);
		ForgeRegistries.BLOCKS.register(Blocks.field_150346_d);
		ForgeRegistries.ITEMS.register(Items.field_151069_bo);
		I18n.load("minecraft");
		for (Class<?> clazz : classes) {
			Mod mod = clazz.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			Object instance = clazz.newInstance();
			for (Field field : clazz.getDeclaredFields())
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(null, instance);
			I18n.load(mod.modid());
			Loader.activeModId = mod.modid();
			for (Object event : new Object[] {new FMLPreInitializationEvent(mod.modid()), new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS),
					new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS), new ModelRegistryEvent(), new FMLInitializationEvent()})
				post(event, instance, mod.modid(), classes);
			Loader.activeModId = "minecraft";

			System.out.println("Loaded " + mod.name() + " " + mod.version() + " (" + mod.modid() + ")");
			System.out.println("  blocks: " + names(ForgeRegistries.BLOCKS.getValuesCollection()));
			System.out.println("  items: " + names(ForgeRegistries.ITEMS.getValuesCollection()));
			System.out.println("  tile entities: " + TileEntity.field_190562_f.func_148742_b());
			System.out.println("  models: " + ModelLoader.CUSTOM_MODELS.values());
			System.out.println("  gui handler: " + NetworkRegistry.INSTANCE.getGuiHandler(instance).getClass().getName());
			Set<CreativeTabs> tabs = new LinkedHashSet<>();
			for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
				if (item.func_77640_w() != null)
					tabs.add(item.func_77640_w());
			for (CreativeTabs tab : tabs)
				System.out.println("  creative tab: " + I18n.func_74838_a(tab.func_78024_c()) + ", icon " + tab.func_78016_d().func_82833_r());
		}
		System.out.println("  mixin configs: " + Mixins.getConfigs().stream().map(config -> config.getName()).collect(Collectors.toList()));
	}

	private static void post(Object event, Object mod, String modid, List<Class<?>> classes) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
		for (Class<?> clazz : classes) {
			// The sides named in @Mod.EventBusSubscriber are ignored here, so client-only
			// subscribers get events too; Forge registers a subscriber only on its listed sides.
			Mod.EventBusSubscriber subscriber = clazz.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || !subscriber.modid().equals(modid))
				continue;
			for (Method method : clazz.getMethods()) {
				Type type = method.getGenericParameterTypes().length == 1 ? method.getGenericParameterTypes()[0] : null;
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event) && (!(event instanceof RegistryEvent)
						|| type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == ((RegistryEvent<?>) event).getGenericType()))
					method.invoke(null, event);
			}
		}
	}

	private static List<Object> names(Collection<? extends IForgeRegistryEntry<?>> entries) {
		return entries.stream().map(IForgeRegistryEntry::getRegistryName).collect(Collectors.toList());
	}
}
