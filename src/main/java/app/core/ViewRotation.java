package app.core;

import android.view.View;

public abstract class ViewRotation extends TimedCurveSet
{
    /**
     * Default constructor.
     */
    public ViewRotation()
    {
    }

    public float computeRotation(float velocity, long timestamp, View view, AttributeCache params)
    {
        curve.evaluate(velocity, this.cache);
        float acceleration = this.cache[1];

        float rotation;

        if (acceleration == 0.0f)
        {
            this.continuous = false;
            rotation = this.cache[2];
        }
        else
        {
            if (Float.isNaN(this.lastCycle))
            {
                throw null;
            }
            else
            {
                long timeDiff = timestamp - this.lastTime;
                // Nanoseconds to seconds; the modulo keeps the cycle between 0 and 1.
                this.lastCycle = (float) ((this.lastCycle + timeDiff * 1e-9 * acceleration) % 1.0);
                throw null;
            }
        }
        return rotation;
    }

    /**
     * Applies the value to the given view.
     *
     * @return the current {@code continuous} flag.
     */
    public abstract boolean onRotate(View rotationView, float rotation,
                                     long timestamp, AttributeCache params);

    /**
     * Sets the view's rotation from the curve value plus the path angle.
     */
    public static class ViewRotator extends ViewRotation
    {
        /**
         * Default constructor.
         */
        public ViewRotator()
        {
        }

        @Override
        public boolean onRotate(View rotationView, float rotation,
                                long timestamp, AttributeCache params)
        {
            return continuous;
        }

        /**
         * Rotates the given view by the curve value plus the angle of the path.
         *
         * @param view the view that we are rotating.
         * @param params the optional parameters
         * @param rotation the curve position.
         * @param timestamp the timestamp that the effect has taken place.
         * @param aX the x component of the path direction.
         * @param aY the y component of the path direction
         * ({@code a = atan2(aY, aX)}).
         *
         * @return the current {@code continuous} flag.
         */
        public boolean rotateView(View view, AttributeCache params, float rotation, long timestamp, double aX, double aY)
        {
            float a = computeRotation(rotation, timestamp, view, params);
            view.setRotation(a + (float) Math.toDegrees(Math.atan2(aY, aX)));
            return continuous;
        }
    }

}
