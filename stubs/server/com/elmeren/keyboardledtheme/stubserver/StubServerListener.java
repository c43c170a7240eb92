// Test-run hook for the stub server (not app code): surefire starts it before the first test, so
// every test in the JVM finds the app's server setting pointed at the stub on 127.0.0.1.
package com.elmeren.keyboardledtheme.stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.startForTests();
    }
}
