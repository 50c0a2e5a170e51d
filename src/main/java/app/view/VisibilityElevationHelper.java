package app.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

/**
 * VisibilityElevationHelper - Updates elevation and visibility for referenced views.
 *
 * <p>This helper can both:
 * <ul>
 *   <li>Propagate its own elevation to referenced views</li>
 *   <li>Propagate its own visibility to referenced views</li>
 * </ul>
 *
 * <p>Propagation happens when the helper is attached to a {@link ConstraintLayout} parent.
 */
public abstract class VisibilityElevationHelper extends androidx. constraintlayout. widget. ConstraintHelper {

    /*
     * Behavior flags parsed from XML attributes.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    /**
     * Parses XML attributes and initializes propagation flags.
     *
     * @param attrs XML attributes
     */
    @Override
    public final void init(AttributeSet attrs) {
        // The superclass parses its own attributes first; this method only adds the two
        // propagation flags.
        super.init(attrs);

        // With no attributes both flags stay false, so attaching the helper then changes nothing.
        if (attrs != null) {
            TypedArray styledAttributes =
                    getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);

            int attributeCount = styledAttributes. getIndexCount();

            for (int i = 0; i < attributeCount; i++) {
                int attr = styledAttributes. getIndex(i);

                // Index 6 enables visibility propagation, index 22 elevation propagation.
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }

            // TypedArray instances are pooled, so this one must be recycled once all indices are
            // read.
            styledAttributes. recycle();
        }
    }

    /**
     * Ensures referenced views are updated when helper becomes attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super. onAttachedToWindow();

        // With neither flag set there is nothing to propagate, and the parent lookup is skipped
        // too.
        if (!applyVisibility && !applyElevation) {
            return;
        }

        ViewParent parent = getParent();

        // Under any other parent type nothing is propagated.
        if (parent instanceof ConstraintLayout) {

            ConstraintLayout layout = (ConstraintLayout) parent;

            int visibility = getVisibility();
            float elevation = getElevation();

            for (int i = 0; i < mCount; i++) {

                View referencedView = layout. getViewById(mIds[i]);

                // Ids that getViewById cannot resolve are skipped, and the rest of the pass continues.
                if (referencedView == null) {
                    continue;
                }

                if (applyVisibility) {
                    referencedView. setVisibility(visibility);
                }

                // Elevation is added to the view's current translationZ, not assigned. Each attach
                // adds it again: elevation 4 on a view at translationZ 2 gives 6, and a second
                // attach gives 10. Zero or negative elevation is never applied.
                if (applyElevation && elevation > 0) {
                    referencedView.
                            setTranslationZ(referencedView. getTranslationZ() + elevation);
                }
            }
        }
    }

    /**
     * Sets the elevation, then calls {@code applyLayoutFeatures()}.
     *
     * @param elevation new elevation
     */
    @Override
    public void setElevation(float elevation) {
        // super runs first, so the new elevation is already stored when applyLayoutFeatures is called.
        super. setElevation(elevation);

        applyLayoutFeatures();
    }

    /**
     * Sets the visibility, then calls {@code applyLayoutFeatures()}.
     *
     * @param visibility new visibility
     */
    @Override
    public void setVisibility(int visibility) {
        super. setVisibility(visibility);

        applyLayoutFeatures();
    }

    /**
     * Delegates to {@code applyLayoutFeatures(layout)}.
     *
     * @param layout parent ConstraintLayout
     */
    @Override
    public final void updatePreLayout(ConstraintLayout layout) {
        applyLayoutFeatures(layout);
    }

    protected VisibilityElevationHelper() {
        super(null);
    }
}
