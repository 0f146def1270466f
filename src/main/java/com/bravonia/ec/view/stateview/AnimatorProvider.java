/*
 * Supplies the Animators that show and hide a given view.
 */
package com.bravonia.ec.view.stateview;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator showAnimation(View view);
    Animator hideAnimation(View view);
}
