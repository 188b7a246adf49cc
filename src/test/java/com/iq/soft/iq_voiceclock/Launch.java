/*
 * Gives AppTest a way to build whatever activity an intent names: it takes the class from the
 * component name and runs it through create, start and resume with that intent attached.
 */
package com.iq.soft.iq_voiceclock;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

// The start: opens the launcher activity as Android would and prints its texts.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        // Null when no launcher activity is declared, in which case open would throw.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.iq.soft.iq_voiceclock");
        System.out.println(ShadowView.innerText(open(intent).getWindow().getDecorView()));
    }
}
