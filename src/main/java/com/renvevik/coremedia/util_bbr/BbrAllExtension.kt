/*
 * Extension helpers that turn resource ids into drawables and colors, tint a TextView's text and
 * compound drawables, convert dp to pixels, read theme attributes, launch activities, show toasts
 * and return the first external media directory. The functions keep no state and do not call one
 * another. The plain variants take color resource ids and resolve them through ContextCompat,
 * while the "N" variants take already resolved ARGB ints.
 */
package com.renvevik.coremedia.util_bbr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.renvevik.coremedia.R
import java.io.File

fun Context.getMyDrawablebbr(idbbr: Int):Drawable? {
    return ContextCompat.getDrawable(this,idbbr)
}

fun Context.getColorMybbr(colorbbr: Int): Int {
    return ContextCompat.getColor(this,colorbbr)
}

fun TextView.setDrawableColorbbr(colorbbr: Int){
    // compoundDrawables holds four slots, with null where no drawable is set, and filterNotNull
    // skips those; SRC_IN keeps each drawable's alpha shape and paints it fully in the given
    // color.
    this.compoundDrawables.filterNotNull().forEach {dr: Drawable ->
        dr.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorbbr), PorterDuff.Mode.SRC_IN)
    }
}
fun TextView.setTexttColorbbr(colorbbr: Int){
    setTextColor(ContextCompat.getColor(context, colorbbr))
}
/**
 * Takes a ready ARGB color int, not a resource id as setTexttColorbbr does.
 */
fun TextView.setTexttColorNbbr(colorbbr: Int){
    setTextColor(colorbbr)
}

fun TextView.setDrawableColorNbbr(colorbbr: Int){
    this.compoundDrawables.filterNotNull().forEach {dr: Drawable ->
        dr.colorFilter = PorterDuffColorFilter(colorbbr, PorterDuff.Mode.SRC_IN)
    }
}

fun ImageView.loadImagesWithGlideExtDrawbbr(drawablebbr: Int){
    this.setImageResource(drawablebbr)
}

fun Int.dpbbr(): Int {
    // Uses the system display metrics, not those of any context, and toInt truncates; for example,
    // 10 dp at density 1.5 gives 15, while 3 dp at 1.33 gives 3.99, which becomes 3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

fun Context.themeColornewbbr(@AttrRes attrResbbr: Int): Int {
    val typedValuebbr = TypedValue()
    // resolveRefs = true follows attribute references, so data holds the final value, such as a
    // packed ARGB color.
    theme.resolveAttribute(attrResbbr, typedValuebbr, true)
    return typedValuebbr.data
}

inline fun <reified Tbbr: Activity> Context.Navigate(
    blockbbr: Intent.() -> Unit = {}) {
    // The reified Tbbr makes the class literal available at runtime, and blockbbr runs on the
    // intent before launch, for example to add extras or flags.
    val intentbbr = Intent(this, Tbbr::class.java)
    intentbbr.blockbbr()
    startActivity(intentbbr)
}
fun Activity.mtoastbbr(messagebbr: CharSequence, durationbbr: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, messagebbr, durationbbr).show()
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Activity.qpathbbr(): File {
    // first() throws NoSuchElementException if the array is empty.
    return this.externalMediaDirs.first()
}

fun Context.appNamebbr(): String {
    return this.getString(R.string.app_name)
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Activity.downloadDirectorybbr(): File {
    return this.externalMediaDirs.first()
}
