/*
 * Tracks one item's removal animation and reports it to the owning ItemAnimator. Start dispatches
 * remove-starting. End detaches the listener, restores alpha and vertical translation, dispatches
 * remove-finished, drops the holder from pending removals and asks the animator to finish if
 * everything is done.
 */
package zalneZa.fund.fund.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for item removal animations.
 */
public class RemoveAnimatorListener extends ItemAnimator.ListenerAdapter {

    public final RecyclerView.ViewHolder holder;
    public final ItemAnimator animator;
    public final ViewPropertyAnimatorCompat viewAnimator;

    public RemoveAnimatorListener(final ItemAnimator itemAnimator,
                                  final RecyclerView.ViewHolder viewHolder,
                                  final ViewPropertyAnimatorCompat viewPropertyAnimator) {
        animator = itemAnimator;
        holder = viewHolder;
        viewAnimator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationStart(final View view) {
        animator.dispatchRemoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(final View view) {
        viewAnimator.setListener(null);
        // Resetting alpha to 1 and translationY to 0 returns the view to its resting state, so a
        // reused view does not keep the removal's fade or offset.
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setTranslationY(view, 0);

        animator.dispatchRemoveFinished(holder);
        animator.pendingRemovals.remove(holder);
        ItemAnimator.dispatchFinishedWhenDone(animator);
    }
}
