/*
 * Checks under Robolectric that the generated resource ids, the manifest entries and the packaged
 * resources load and agree with each other. Each test reads values through the shared application
 * context and its resources, and the tests do not depend on running in any order.
 */
package com.norvozo.stardewcityparkingmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void appLoadsWithItsIdsLabelIconAndTheme() throws Exception {
        // Reflection walks every nested R type and checks that each static int field maps back to
        // a resource entry of the same name, so a stale or mismatched id fails here.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void declaresSignaturePermission() throws Exception {
        // This passes only if the manifest declares C2D_MESSAGE with signature protection.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    }

    @Test
    public void adVideoLayoutsHoldTheirViews() throws Exception {
        FrameLayout screen = new FrameLayout(app);
        // Every layout is inflated into one parent so the loop below can find an id from any
        // layout with a single findViewById call; any id that no layout holds fails the
        // assertTrue.
        for (Field layout : R.layout.class.getFields()) {
            screen.addView(LayoutInflater.from(app).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            assertTrue(screen.findViewById(id.getInt(null)) != null);
        }
        // The number 5 sits between the prefix and the suffix, so "Skip video in " + 5 + "
        // seconds" matches only if the spaces belong to those two strings.
        assertEquals("Skip video in 5 seconds",
                res.getString(R.string.unityads_skip_video_prefix) + 5 + res.getString(R.string.unityads_skip_video_suffix));
    }

    @Test
    public void playGamesAndAnalyticsValuesResolve() {
        assertEquals("", res.getString(R.string.app_id));
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking) && res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertEquals(0, res.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void filePathsParse() throws Exception {
        XmlResourceParser xml = res.getXml(R.xml.file_paths);
        // Two next() calls must reach the paths start tag from where the parser begins; nextTag
        // then skips any text before the first child element, which must be external-path.
        xml.next();
        xml.next();
        assertEquals("paths", xml.getName());
        xml.nextTag();
        assertEquals("external-path", xml.getName());
    }
}
