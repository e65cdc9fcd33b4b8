package app.core

/** The properties of a Lottie animation that a value callback can set (LottieCompositeView's colour). */
typealias LottieProperty = com.airbnb.lottie.LottieProperty
