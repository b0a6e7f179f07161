/*
 * Collects the results for one permission request and reduces them to a single outcome, run on the
 * thread of looper. The manager fills pending before any result arrives, and each onResult call
 * then drops its name from the set under this object's lock. The grant or not-found that empties
 * the set posts onAllGranted, while any denial clears the set and posts onDenied. onResult returns
 * true only when it posted an outcome.
 */
package app.finances.fund;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {
    /**
     * Names still awaited; only the result that empties this set completes the request.
     */
    public final Set<String> pending = new HashSet<>(1);

    /**
     * Outcomes are posted to this looper, the main one unless it is replaced before results
     * arrive.
     */
    public Looper looper = Looper.getMainLooper();

    public abstract void onAllGranted();

    public abstract void onDenied(String permission);

    @CallSuper
    public final boolean onResult(@NonNull final String permission, final PermissionState state) {
        synchronized (this) {
            // A name no longer pending (a denial clears the set) completes nothing.
            final boolean waiting = this.pending.remove(permission);

            // Example: pending {A, B}; granting A leaves {B} and returns false; granting B empties
            // it, posts onAllGranted and returns true.
            if (state == PermissionState.GRANTED) {
                if (waiting && this.pending.isEmpty()) {
                    new Handler(PermissionCallback.this.looper).post(new Runnable() {
                        @Override
                        public void run() {
                            PermissionCallback.this.onAllGranted();
                        }
                    });
                    return true;
                }
            } else if (state == PermissionState.DENIED) {
                // One denial ends the request, so a later grant of another name cannot complete it.
                this.pending.clear();
                // Posted even when the name was no longer pending.
                new Handler(PermissionCallback.this.looper).post(new Runnable() {
                    @Override
                    public void run() {
                        PermissionCallback.this.onDenied(permission);
                    }
                });
                return true;
            } else if (state == PermissionState.NOT_FOUND) {
                // Re-enters the lock already held; an unknown name counts like a grant toward
                // completion.
                synchronized (this) {
                    if (waiting && this.pending.isEmpty()) {
                        new Handler(PermissionCallback.this.looper).post(new Runnable() {
                            @Override
                            public void run() {
                                PermissionCallback.this.onAllGranted();
                            }
                        });
                        return true;
                    }
                }
            }

            // False means nothing was posted.
            return false;
        }
    }
}
