/*
 * Tests RootDetector's two probes under Robolectric: a lookup of package names against the shadow
 * package manager, and a search for a named file in the detector's known folders.
 */
package lib.root.fund;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RootDetectorTest {
    @Test
    public void findsInstalledRootPackagesAndBinariesInTheKnownFolders() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo manager = new PackageInfo();
        manager.packageName = "com.example.rootmanager";
        // Registering through the shadow package manager makes the package visible to this
        // context's lookups for the rest of the test.
        Shadows.shadowOf(context.getPackageManager()).installPackage(manager);
        RootDetector detector = new RootDetector(context);

        // A miss followed by a hit still gives true, so one installed name in the list is enough.
        assertTrue(detector.hasRootPackages(Arrays.asList("com.example.absent", "com.example.rootmanager")));
        assertFalse(detector.hasRootPackages(Collections.singletonList("com.example.absent")));
        // /dev/ is one of the known folders, and every Linux machine has /dev/null.
        assertTrue(detector.hasRootBinary("null"));
        // A name found in none of the folders gives false.
        assertFalse(detector.hasRootBinary("no-such-root-binary"));
    }
}
