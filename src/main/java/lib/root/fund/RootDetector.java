package lib.root.fund;

import android.content.Context;
import android.content.pm.PackageManager;

import lib.root.fund.salary.RootLog;

import java.io.File;
import java.util.List;

/**
 * Looks for signs of root access, either through installed packages or through files in the known
 * binary directories.
 */
public class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    /**
     * Checks whether any of the given packages is installed.
     * @param packageNames The package names to look for.
     * @return true if at least one of the packages is found, false otherwise.
     */
    public final boolean hasRootPackages(List<String> packageNames) {
        PackageManager pm = context.getPackageManager();
        boolean rootDetected = false;

        // The loop does not stop at the first hit, so every installed package on the list is
        // logged.
        for (String packageName : packageNames) {
            try {
                pm.getPackageInfo(packageName, 0);
                RootLog.log(packageName + " ROOT management app detected!");
                rootDetected = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Package not found, continue checking
            }
        }
        return rootDetected;
    }

    /**
     * Checks for the presence of a root binary in the known binary directories.
     * @param filename The name of the root binary to look for.
     * @return true if the binary is found, false otherwise.
     */
    public boolean hasRootBinary(String filename) {
        boolean rootDetected = false;

        // Every directory is checked, and one hit is enough to return true. An empty path list
        // yields false.
        for (String pathDir : BinaryPaths.getPaths()) {
            String wish = pathDir + filename;
            File f = new File(pathDir, filename);
            boolean fileExists = f.exists();
            if (fileExists) {
                wish += " binary detected!";
                RootLog.isLoggingEnabled();
                rootDetected = true;
            }
        }
        return rootDetected;
    }
}
