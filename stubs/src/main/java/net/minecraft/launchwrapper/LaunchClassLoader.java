// Stand-in for LaunchWrapper: the game's class loader; it defers to the class path's loader, so the game and its tests share one copy of each class.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
	private final List<URL> sources;
	private final List<IClassTransformer> transformers = new ArrayList<>();

	public LaunchClassLoader(URL[] sources) {
		super(sources, LaunchClassLoader.class.getClassLoader());
		this.sources = new ArrayList<>(Arrays.asList(sources));
	}

	public void registerTransformer(String transformerClassName) {
		try {
			transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to register transformer " + transformerClassName, e);
		}
	}

	public List<IClassTransformer> getTransformers() {
		return transformers;
	}

	public void addClassLoaderExclusion(String toExclude) {
	}

	public List<URL> getSources() {
		return sources;
	}

	/**
	 * LaunchWrapper reads the class bytes and runs the registered transformers; this stub asks the
	 * parent loader instead, so transformers never run.
	 */
	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, false, getParent());
	}

	public byte[] getClassBytes(String name) throws IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : ByteStreams.toByteArray(in);
		}
	}
}
