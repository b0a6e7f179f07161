/*
 * When called, it saves two bitmaps and returns a URL for the page file that getFile(null) gives.
 * It tints drawable h2 with color db and saves the result to cacheDir, the path that
 * IconListMapper gives every group entry as its icon. It then saves imageProcessor.process(null)
 * to filesDir. The file saves run synchronously on the calling thread.
 */
package fund.fund.pagecache.salary;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.simontok.browser.vpn.proxy.stack.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import app.fund.fund.util.ThemeColors;
import io.fund.fund.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class IconRenderer implements Callable {
    public final BookmarkPageBuilder pageBuilder;

    public IconRenderer(BookmarkPageBuilder pageBuilder) {
        this.pageBuilder = pageBuilder;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(pageBuilder, StringDecoder.decode(-202540315240695L));
        Application application = pageBuilder.context;
        TypedValue typedValue = ThemeColors.typedValue;
        int color = ContextCompat.getColor(application, R.color.db);
        Bitmap bitmap = ThemeColors.loadBitmap(application, R.drawable.h2);
        // The new bitmap matches the source's size, so drawing at 0,0 covers it exactly. ARGB_8888
        // keeps the alpha that the tint relies on.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN paints every visible source pixel in the single color and keeps the source's
        // alpha, so the shape survives while its colors are replaced.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(createBitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
        // The source bitmap is freed right after drawing and must not be touched again.
        bitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(createBitmap, StringDecoder.decode(-78952631298295L));
        pageBuilder.saveBitmap(createBitmap, (File) pageBuilder.cacheDir.getValue());
        pageBuilder.saveBitmap(pageBuilder.imageProcessor.process(null), (File) pageBuilder.filesDir.getValue());
        return Intrinsics.stringPlus(StringDecoder.decode(-79145904826615L), pageBuilder.getFile(null));
    }
}
