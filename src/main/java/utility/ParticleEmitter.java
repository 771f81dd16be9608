/*
 * Runs a burst of star particles that all start at one point with the same settings. Each update
 * call advances and draws the particles still alive, until none are. state moves from active to
 * finished once and never goes back.
 */
package utility;

import android.content.Context;
import android.graphics.Canvas;

public class ParticleEmitter {
    private int state = 0; // 0 for active, 1 for finished

    private StarParticle[] particles;

    public ParticleEmitter(int numParticles, int x, int y, Context context) {
        particles = new StarParticle[numParticles];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new StarParticle(x, y, 50, 2.5f, 2, context);
        }
    }

    private void drawParticles(Canvas aCanvas) {
        for (final StarParticle aParticle : particles) {
            if (aParticle.isAlive()) {
                aParticle.draw(aCanvas);
            }
        }
    }

    public boolean isFinished() {
        return state == 1;
    }

    public void update(Canvas aCanvas) {
        if (state != 1) {
            boolean stillActive = false;
            for (final StarParticle aParticle : particles) {
                if (aParticle.isAlive()) {
                    aParticle.update();
                    stillActive = true;
                }
            }
            // Finished is set only after an update pass finds no live particle; drawing still runs
            // afterwards but then draws nothing.
            if (!stillActive) {
                state = 1;
            }
        }
        drawParticles(aCanvas);
    }

}
