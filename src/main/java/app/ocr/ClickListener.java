/*
 * One click listener class serves two buttons of a CameraBaseFragment, chosen by type. Type 0
 * opens the system app-details settings screen for a fixed package. Any other type asks for the
 * camera permission through the fragment's permission launcher.
 */
package app.ocr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final CameraBaseFragment owner;

    public ClickListener(CameraBaseFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final int type = this.type;
        CameraBaseFragment owner;
        Intent intent;
        switch (type) {
            case 0:{
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", "com.soldelor.translate.languagetranslator.languages", null));
                intent.setFlags(268435456);
                // The settings screen opens only when some activity can handle the intent;
                // otherwise the click does nothing.
                if (intent.resolveActivity(owner.getHostContext().getPackageManager()) != null) {
                    owner.startActivity(intent);
                }
                break;
            }
            default:{
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                try {
                    // A failure from launch is ignored, and the click then has no effect.
                    owner.permissionLauncher.launch("android.permission.CAMERA");
                }
                catch (Exception ex) {}
                break;
            }
        }

    }
}
