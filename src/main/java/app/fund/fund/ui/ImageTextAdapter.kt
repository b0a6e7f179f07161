/*
 * List adapter that pairs each label with the icon at the same index. Each getView call inflates a
 * fresh row and colours its text and icon from a theme attribute.
 */
package app.fund.fund.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import StringLookup.fund.fund.StringDecoder

import com.simontok.browser.vpn.proxy.stack.R

class ImageTextAdapter(
    private val context: Context,
    private val labels: Array<String>,
    private val icons: IntArray
) : BaseAdapter() {

    /**
     * The count comes from labels alone, so getView throws if icons is shorter than labels.
     */
    override fun getCount(): Int = labels.size
    override fun getItem(position: Int): Any = labels[position]
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Builds a new row on every call and never reuses convertView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The system service name is decoded at runtime, and the cast fails if that service is not
        // a LayoutInflater.
        val inflater = context.getSystemService(StringDecoder.decode(-88023602227447L)) as LayoutInflater
        val row = inflater.inflate(R.layout.fg, parent, false)
        val icon = row.findViewById<ImageView>(R.id.jf)
        val text = row.findViewById<TextView>(R.id.tl)

        text.textSize = 14f
        text.text = labels[position]
        icon.setImageResource(icons[position])

        val whiteColor: Int = ContextCompat.getColor(context, R.color.al)
        val typedValue = TypedValue()

        context.theme.resolveAttribute(R.attr.nq, typedValue, true)
        // When the resolved attribute data equals opaque black, the text and icon both use colour
        // al. Any other value gives rd.
        val tintColor = if (typedValue.data == Color.BLACK) {
            text.setTextColor(ContextCompat.getColor(context, R.color.al))
            whiteColor
        } else {
            val darkColor = ContextCompat.getColor(context, R.color.rd)
            text.setTextColor(ContextCompat.getColor(context, R.color.rd))
            darkColor
        }

        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(tintColor))
        return row
    }
}
