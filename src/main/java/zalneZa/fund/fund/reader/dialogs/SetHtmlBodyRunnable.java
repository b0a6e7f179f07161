/*
 * When run, parses its JSON string, reads the "text" field, and shows it as formatted HTML in the
 * activity's body view.
 */
package zalneZa.fund.fund.reader.dialogs;

import android.text.Html;
import android.widget.TextView;

import fund.browser.wealth.reading.activity.ReadingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * Parses a JSON string and puts its "text" field, as formatted html, into the body TextView
 *
 */
public final class SetHtmlBodyRunnable implements Runnable {

	public final String html;

	public final ReadingActivity activity;

	public SetHtmlBodyRunnable(String html, ReadingActivity activity) {
		this.html = html;
		this.activity = activity;
	}

	@Override
	public void run() {
		String str = html;

		// If the string is not valid JSON or has no "text" field, the exception is swallowed and
		// the body keeps its previous text.
		try {
			JSONObject object = new JSONObject(str);
			TextView textView = activity.mBody;
			Objects.requireNonNull(textView);
			textView.setText(Html.fromHtml(object.getString("text")));
		} catch (JSONException ignored) {
		}
	}
}
