package app.core

object AttrIds {
    val buttonStyle = android.R.attr.buttonStyle
}
