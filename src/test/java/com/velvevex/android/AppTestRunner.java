package com.velvevex.android;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import server.StandInServer;

/**
 * Runs each test against a fresh backend stand-in: before the host creates LidlApp from the
 * manifest, it starts the stand-in on a free port, points the app's API setting at it and drops
 * the DI graph the previous test's process built.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static StandInServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(0);
        System.setProperty("velvevex.api.url", server.baseUrl());
        Class<?> holder = sandbox.getRobolectricClassLoader().loadClass("com.velvevex.android.AppComponent$Holder");
        for (String name : new String[] {"INSTANCE", "API_INSTANCE"}) {
            Field field = holder.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // On a device Retrofit delivers callbacks on the main thread (it picks that when the VM is
        // Dalvik); the app's listeners touch views from them. The host's VM name is shown while
        // the host creates LidlApp, whose graph builds Retrofit.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
