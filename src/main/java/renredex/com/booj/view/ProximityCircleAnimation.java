/*
 * Animates a ProximityCircleWidget's angle over one second. It moves from the angle the widget had
 * when the animation was built toward the widget's current new angle, and requests a layout on
 * every frame.
 */
package renredex.com.booj.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ProximityCircleAnimation extends Animation {
	private float oldAngle;
	private 	ProximityCircleWidget circle;
	public final static int PROXIMITY_ANIM_DURATION = 1000;

	public ProximityCircleAnimation(ProximityCircleWidget circle) {
		super();
		this.oldAngle = circle.getAngle();
		this.circle = circle;
		setDuration(PROXIMITY_ANIM_DURATION);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		int newAngle = circle.getNewAngle();
		// Linear blend by interpolated time: an old angle of 0 and a new angle of 180 at time 0.5
		// give 90.
		float angleTween = oldAngle + (newAngle - oldAngle) * interpolatedTime;

		circle.setAngle(angleTween);
		circle.requestLayout();
	}

}
