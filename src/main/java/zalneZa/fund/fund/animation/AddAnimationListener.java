/*
 * Reports the start and end of one view holder's add animation to the owning ItemAnimator. On end
 * it also removes that holder from the animator's add animations and asks the animator to signal
 * completion.
 */
package zalneZa.fund.fund.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class AddAnimationListener extends ItemAnimator.ListenerAdapter {

    public final ViewPropertyAnimatorCompat viewAnimator;
    public final RecyclerView.ViewHolder holder;
    public final ItemAnimator animator;

    public AddAnimationListener(ItemAnimator animator, RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat vpa) {
        this.animator = animator;
        this.holder = viewHolder;
        this.viewAnimator = vpa;
    }

    /**
     * On cancel the view is reset to full alpha and zero X offset, so it is left visible and
     * unshifted.
     */
    @Override
    public void onAnimationCancel(View view) {
        // Put the view back into its resting state
        ViewCompat.setAlpha(view, 1.0f);
        ViewCompat.setTranslationX(view, 0f);
    }

    @Override
    public void onAnimationEnd(View view) {
        // The listener is cleared so later animations on the same view do not call back into this
        // holder.
        viewAnimator.setListener(null);
        animator.dispatchAddFinished(holder);
        animator.addAnimations.remove(holder);
        // This runs after the holder leaves addAnimations, so that list no longer holds it during
        // the completion check.
        ItemAnimator.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchAddStarting(holder);
    }
}
