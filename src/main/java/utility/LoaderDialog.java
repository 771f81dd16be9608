/*
 * Shows a non-cancelable, untitled, transparent-themed progress dialog over an activity.
 * showWithTransition first forces the dialog window into sticky immersive full-screen mode. It
 * then shows the dialog while its window is briefly non-focusable, copies the activity's system UI
 * visibility onto it and plays an enter animation. dismissDelayed removes it 300 ms later, but
 * only if the activity is not finishing and the dialog is still showing. With a null activity,
 * showWithTransition just calls show.
 */
package utility;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.eastudios.hearts.R;

public class LoaderDialog extends Dialog {
    private ProgressBar progressBar;
    /**
     * Owning activity: its finishing state decides whether show and dismiss go ahead, and its
     * decor view supplies the system UI flags copied onto the dialog.
     */
    private Activity activity;

    public LoaderDialog(Activity activity) {
        super(activity, R.style.Theme_Transparent);
        this.activity = activity;
        // Window features must be requested before content is set, so this has to stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_progress_popup);
        // The back key cannot close the dialog, so it stays up until dismiss is called, for
        // example through dismissDelayed.
        setCancelable(false);
        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Sets sticky immersive full-screen flags on the dialog's decor view and adds a listener that
     * sets them again whenever the bars come back; only runs on KitKat or newer.
     */
    private void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener (new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {

                    // A cleared FULLSCREEN bit means the system bars have reappeared, so the same
                    // six flags are applied again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }


                }
            });
            // From API 28 the window is told never to lay out into a display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            }
        }
    }


    /**
     * new Handler() binds to the calling thread's looper, so the checks run 300 ms later on that
     * thread; a finishing activity or an already hidden dialog is skipped.
     */
    public void dismissDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != activity) {
                    if (!activity.isFinishing()) {
                        if (isShowing()) {
                            Log.d("LogConnections","LogConnections Loader is Hide");
                            dismiss();
                        }
                    }
                }
            }
        }, 300);
    }

    public void showWithTransition(){
        if (null != activity) {
            // Runs before the finishing check, so each call sets the flags and replaces the
            // listener, even if the dialog is not shown.
            hideSystemUi();
            if (!activity.isFinishing()) {
                if (!isShowing()) {
                    // Shown without focus first, then the activity's system UI visibility is copied over
                    if (null != getWindow())
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    show();
                    if (null != getWindow()) {
                        // Matches the dialog's bar state to the activity's current one; focus is
                        // restored only after this copy.
                        getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    // Passes outfromleft as the enter animation and 0 for no exit animation.
                    activity.overridePendingTransition(R.anim.outfromleft, 0);
                }
            }
        }else
            show();
    }
}
