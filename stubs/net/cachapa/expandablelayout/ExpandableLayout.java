// Small working replacement for ExpandableLayout (not served by any registry here): a FrameLayout
// whose height follows its content times an expansion fraction animated over setDuration.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * In this stub the XML attributes are ignored, so every layout starts collapsed with a 300 ms
 * duration and only its height is scaled, whereas the library reads its duration, starting
 * expansion and orientation from attributes and can also scale width.
 */
public class ExpandableLayout extends FrameLayout {
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    int duration = 300;
    float expansion;
    int state = State.COLLAPSED;
    ValueAnimator animator;
    OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    /** Whether the layout is open or opening. */
    public boolean a() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    /** Toggles: an open layout collapses, a closed one expands. */
    public void c() {
        if (a()) {
            animateTo(0f, State.COLLAPSING, State.COLLAPSED);
        } else {
            animateTo(1f, State.EXPANDING, State.EXPANDED);
        }
    }

    void animateTo(final float target, final int moving, final int done) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue(), moving);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setExpansion(target, done);
                }
            }
        });
        state = moving;
        animator.start();
    }

    void setExpansion(float fraction, int state) {
        this.expansion = fraction;
        this.state = state;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(fraction, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
