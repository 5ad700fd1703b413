package com.fenvinix;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, but with the project's javax.microedition layer loaded inside the sandbox:
 * Robolectric leaves every javax.* class to the outer class loader, where GameCanvas would extend
 * an android.view.View other than the sandbox's own.
 */
public class J2meTestRunner extends RobolectricTestRunner {

	public J2meTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
		// Copies every setting of Robolectric's configuration into an anonymous subclass, so that
		// only shouldAcquire changes.
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
				b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
				b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				// Only the lcdui packages (game included) and rms are loaded in the sandbox; the
				// other javax classes stay outside.
				return name.startsWith("javax.microedition.lcdui.") || name.startsWith("javax.microedition.rms.")
						|| super.shouldAcquire(name);
			}
		};
	}
}
