/*
 * A single star sprite that drifts at a fixed random velocity while fading out. The constructor
 * picks the velocity and a half-size copy of a shared star bitmap. Each update call moves it one
 * step and lowers alpha. draw paints it at the current alpha, and isAlive turns false once update
 * marks it dead.
 */
package utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.eastudios.hearts.R;

class StarParticle{
    private float x;
    private float y;
    private float lifetime;
    private float age;
    private int alpha;
    // 0 = alive, 1 = dead
    private int state;
    private double dx;
    private double dy;
    /**
     * Decoded once and shared by every particle; each instance still builds its own scaled copy.
     */
    private static Bitmap starImage;
    private Bitmap scaledBitmap;
    private Paint paint;

    StarParticle(int startX, int startY, int lifetime, float maxDelta,
                         int imageId, Context context) {
        x = startX;
        y = startY;
        state = 0;
        if (starImage == null) {
            starImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.star);
        }
        int scaledWidth = starImage.getWidth()/2;
        int scaledHeight = starImage.getHeight()/2;
        scaledBitmap = Bitmap.createScaledBitmap(starImage, scaledWidth, scaledHeight,true);
        this.lifetime = lifetime;
        age = 0;
        alpha = 255;

        // Each component is uniform in [-maxDelta, maxDelta).
        dx = randomRange(0, 2.f*maxDelta) -maxDelta;
        dy = randomRange(0, 2.f*maxDelta) -maxDelta;

        paint = new Paint();
        // Speeds beyond maxDelta are cut to 20%, e.g. maxDelta 10, dx 8, dy 8 gives 128 > 100, so
        // the result is 1.6, 1.6.
        if (dx*dx + dy*dy > maxDelta*maxDelta) {
            dx = dx*0.2;
            dy = dy*0.2;
        }
    }

    private double randomRange(double min, double max) {
        return min + (max-min) * Math.random();
    }

    void draw(Canvas canvas) {
        // Clamped because update can drive alpha below zero.
        paint.setAlpha(Math.max(alpha, 0));
        canvas.drawBitmap(scaledBitmap, x, y, paint);
    }

    boolean isAlive() {
        return (state == 0);
    }

    void update() {
        if (state == 1) {
            return;
        }
        x += dx;
        y += dy;
        if (alpha <=0  ){
            state = 1;
        } else {
            // Alpha falls twice as fast as age grows, e.g. lifetime 20 at age 10 gives 255 -
            // 10/20*2*255 = 0, so the next update marks it dead.
            alpha = (int) (255.0F - (++age) / lifetime * 2.0F * 255.0F);
        }
        // This check also ends the particle, e.g. lifetime 1 dies on its first update.
        if (age >= lifetime) {
            state = 1;
        }
    }
}
