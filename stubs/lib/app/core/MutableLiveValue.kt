// Stand-in for the name app.core's LiveDataUtils (a debug-menu library copy) gives AndroidX's
// MutableLiveData.
package app.core

typealias MutableLiveValue<T> = androidx.lifecycle.MutableLiveData<T>
