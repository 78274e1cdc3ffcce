/*
 * A no-argument callback that runs one Context action picked by the id fixed at construction: id 0
 * launches the companion app or falls back to a web page, ids 1 and 2 return the cache directory,
 * and any other id opens the join page in a browser. Ids 1 and 2 return a File while the rest
 * return Unit, so a caller must know which id it holds before using the result.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public final class ContextAction implements kotlin.jvm.functions.Function0<Object> {
    public final int $r8$classId;
    public final Context $context;

    public ContextAction(Context context, int i) {
        this.$r8$classId = i;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.$context;
        switch (this.$r8$classId) {
            case 0:
                // Open the companion app, or its download page when it is not installed.
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.example.companion");
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage);
                } else {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://social.example/apps/companion")));
                    // Duration 0 is Toast.LENGTH_SHORT; the toast only shows if startActivity
                    // returned, since an unhandled VIEW intent makes it throw
                    // ActivityNotFoundException first.
                    Toast.makeText(context, "Companion not installed. Opening download page...", 0).show();
                }
                return unit;
            case 1:
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // mkdirs returns false when the directory already exists; the result is ignored,
                // so an existing cache directory is returned unchanged.
                cacheDir.mkdirs();
                return cacheDir;
            case 2:
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir2.mkdirs();
                return cacheDir2;
            default:
                // Uri.encode percent-escapes the redirect, turning ':' into %3A and '/' into %2F,
                // so it stays a single query value.
                String str = "https://social.example/join?redirect=" + Uri.encode("sampleapp://auth/complete");
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return unit;
        }
    }
}
