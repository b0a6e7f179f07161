/*
 * Shared manager that asks Android for runtime permissions and routes each answer to the callbacks
 * waiting for it. requestPermissions registers the callback's names, answers unknown or already
 * granted names at once, and sends the rest to the system dialog. The activity must then pass the
 * system's answers to notifyPermissionsChange. requestedPermissions keeps a name from being asked
 * twice while a dialog is open, and callbacks are held weakly so this list does not keep them
 * alive.
 */
package app.finances.fund;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionManager {
    public static final String TAG = "fGoQ4XJqKh9v";

    /**
     * Created lazily by getInstance on first call.
     */
    public static PermissionManager instance;

    /**
     * Names sent to a system dialog and not yet answered; notifyPermissionsChange removes each one
     * as it is answered.
     */
    public final Set<String> requestedPermissions = new HashSet<>(1);

    /**
     * Values of Manifest.permission's public fields; any name outside this set is reported as
     * NOT_FOUND.
     */
    public final Set<String> allPermissions = new HashSet<>(1);

    /**
     * Weak references, so a callback held nowhere else can be collected; cleared entries are
     * dropped during notification and empty requests.
     */
    public final List<WeakReference<PermissionCallback>> callbacks = new ArrayList<>(1);

    public PermissionManager() {
        synchronized (this) {
            for (final Field permissionField : Manifest.permission.class.getFields()) {
                String permission = null;
                try {
                    // The constants are static, so the receiver argument to get is ignored; a field
                    // that is not (a test runtime adds one) is only logged.
                    permission = (String) permissionField.get("");
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Log.e(TAG, "Could not access field", e);
                }

                this.allPermissions.add(permission);
            }
        }
    }

    public static PermissionManager getInstance() {
        if (PermissionManager.instance == null) {
            PermissionManager.instance = new PermissionManager();
        }

        return PermissionManager.instance;
    }

    public void requestPermissions(@Nullable final Activity activity, @NonNull final String[] permissions, @Nullable final PermissionCallback callback) {
        synchronized (this) {
            if (activity == null) {
                return;
            }
            // Registering first fills pending, so the onResult calls below count down from the
            // full set.
            this.registerCallback(permissions, callback);

            // Before Android 6.0 permissions are decided at install, so every name is answered
            // here with no dialog; a denial clears pending, so later grants in this loop post
            // nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                for (final String permission : permissions) {
                    if (callback != null) {
                        if (!this.allPermissions.contains(permission)) {
                            callback.onResult(permission, PermissionState.NOT_FOUND);
                        } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            callback.onResult(permission, PermissionState.DENIED);
                        } else {
                            callback.onResult(permission, PermissionState.GRANTED);
                        }
                    }
                }
            } else {
                // Example: CAMERA not granted and unknown name x give the callback NOT_FOUND for x
                // and return [CAMERA].
                final List<String> requestPermissions = this.collectPendingPermissions(activity, permissions, callback);
                // Nothing left to ask: this callback's entry is dropped once every result was
                // delivered (one still in an open dialog keeps it), and so are cleared references.
                if (requestPermissions.isEmpty()) {
                    synchronized (this) {
                        for (final Iterator<WeakReference<PermissionCallback>> iterator = this.callbacks.iterator(); iterator.hasNext(); ) {
                            final WeakReference<PermissionCallback> reference = iterator.next();
                            if (reference.get() == null || (reference.get() == callback && callback.pending.isEmpty())) {
                                iterator.remove();
                            }
                        }
                    }
                } else {
                    final String[] pending = requestPermissions.toArray(new String[requestPermissions.size()]);
                    this.requestedPermissions.addAll(requestPermissions);
                    // Request code 1 marks the dialog; its answers reach callbacks only through
                    // notifyPermissionsChange.
                    ActivityCompat.requestPermissions(activity, pending, 1);
                }
            }
        }
    }

    /**
     * Adds the names to the callback's pending set, where duplicates collapse, and appends a new
     * weak reference on each call, even for a callback already listed.
     */
    public final synchronized void registerCallback(@NonNull final String[] permissions, @Nullable final PermissionCallback callback) {
        if (callback == null) {
            return;
        }

        // Locks the callback as well, since onResult changes pending under that lock.
        synchronized (callback) {
            Collections.addAll(callback.pending, permissions);
        }

        this.callbacks.add(new WeakReference<>(callback));
    }

    @NonNull
    public final List<String> collectPendingPermissions(@NonNull final Activity activity, @NonNull final String[] permissions, @Nullable final PermissionCallback callback) {
        final List<String> result = new ArrayList<>(permissions.length);

        for (final String permission : permissions) {
            if (!this.allPermissions.contains(permission)) {
                if (callback != null) {
                    callback.onResult(permission, PermissionState.NOT_FOUND);
                }
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (!this.requestedPermissions.contains(permission)) {
                    result.add(permission);
                }
            } else if (callback != null) {
                callback.onResult(permission, PermissionState.GRANTED);
            }
        }

        return result;
    }

    /**
     * Hands the system's answers (from an activity's onRequestPermissionsResult) to each callback
     * still waiting for that name; a callback whose onResult reports it done is dropped.
     */
    public final synchronized void notifyPermissionsChange(@NonNull final String[] permissions, @NonNull final int[] results) {
        for (int i = 0; i < permissions.length; i++) {
            final String permission = permissions[i];
            // results is read in step with permissions, so the arrays must match in length; a name
            // outside allPermissions is NOT_FOUND whatever the system answered.
            final PermissionState state = !this.allPermissions.contains(permission) ? PermissionState.NOT_FOUND
                    : results[i] == PackageManager.PERMISSION_GRANTED ? PermissionState.GRANTED : PermissionState.DENIED;
            for (final Iterator<WeakReference<PermissionCallback>> iterator = this.callbacks.iterator(); iterator.hasNext(); ) {
                final PermissionCallback callback = iterator.next().get();
                // A callback not waiting for this name is kept and not told; one whose onResult
                // posted an outcome, or whose reference was cleared, is removed.
                if (callback == null || (callback.pending.contains(permission) && callback.onResult(permission, state))) {
                    iterator.remove();
                }
            }
            // Answered, so a later request may ask for it again.
            this.requestedPermissions.remove(permission);
        }
    }
}
