/*
 * Applies the font size picked on a seek bar. The bar position is stored on the activity and
 * mapped to a text size for the body view. The position is then saved in the app config as the
 * text size step.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.content.DialogInterface;
import android.widget.SeekBar;
import android.widget.TextView;

import fund.browser.wealth.reading.activity.ReadingActivity;

import app.fund.fund.config.AppConfigHolder;

import java.util.Objects;

/**
 * This is when a font size is selected
 *
 */
public final class FontSizeListener implements DialogInterface.OnClickListener {

	public final ReadingActivity activity;

	public final SeekBar progressBar;

	public FontSizeListener(ReadingActivity activity, SeekBar progressBar) {
		this.activity = activity;
		this.progressBar = progressBar;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

		activity.fontSizeIndex = progressBar.getProgress();
		TextView textView = activity.mBody;
		Objects.requireNonNull(textView);
		float size;
		// Positions 0 to 5 map to 10, 14, 18, 22, 26 and 30, a step of 4. Position 2 and any other
		// value fall to the default of 18; for example, progress 3 gives 22. Sizes are in scaled
		// pixels.
		switch (activity.fontSizeIndex) {
			case 0:
				size = 10f;
				break;
			case 1:
				size = 14f;
				break;
			case 3:
				size = 22f;
				break;
			case 4:
				size = 26f;
				break;
			case 5:
				size = 30f;
				break;
			default:
				size = 18f;
				break;
		}
		textView.setTextSize(size);
		AppConfigHolder appConfig = activity.appConfig;
		Objects.requireNonNull(appConfig);
		// The raw bar position is saved, not the size.
		appConfig.setTextSizeStep(progressBar.getProgress());
	}
}
