// Stand-in for the Google Maps renderer of Play services (the map's delegate and its camera and
// bitmap factories), which never loads on the Robolectric host: the app's own GoogleMap calls land
// here. It keeps the polygons and markers the app draws (with their tags), answers the camera
// position and visible region a test sets, and holds the listeners the app sets, so a test can
// fire them as the map would (camera idle, a polygon or marker tap).
package stubs.maps

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class MapRendererStandIn(var zoom: Float, var visible: LatLngBounds) {

    /** A polygon or marker on the map: what the app drew, and the tag it set. */
    class Shape(val options: Any, val delegate: Any) {
        var tag: Any? = null
    }

    val polygons = mutableListOf<Shape>()
    val markers = mutableListOf<Shape>()
    private val listeners = mutableMapOf<String, Pair<Method, Any?>>()

    /** The map the app's code is handed when the map is ready. */
    val map = GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args -> onMapCall(method, args) })

    init {
        // Camera updates and marker bitmaps are opaque to the map here.
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
        BitmapDescriptorFactory.zza(delegate(zzi::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
    }

    /** Fires the listener the app set under [setter] (e.g. "setOnCameraIdleListener") with [args]. */
    fun fire(setter: String, vararg args: Any?): Any? {
        val (method, listener) = listeners[setter] ?: throw AssertionError("no listener set by $setter")
        return method.invoke(listener, *args)
    }

    fun cameraIdle() = fire("setOnCameraIdleListener")

    fun tapPolygon(tag: Any) = fire("setOnPolygonClickListener", polygons.first { it.tag == tag }.delegate)

    fun tapMarker(tag: Any) = fire("setOnMarkerClickListener", markers.first { it.tag == tag }.delegate)

    private fun onMapCall(method: Method, args: Array<Any?>): Any? = when {
        method.name == "getCameraPosition" -> CameraPosition(visible.center, zoom, 0f, 0f)
        method.name == "getProjection" -> delegate(IProjectionDelegate::class.java) { m, _ ->
            if (m.name == "getVisibleRegion") with(visible) {
                VisibleRegion(southwest, LatLng(southwest.latitude, northeast.longitude),
                    LatLng(northeast.latitude, southwest.longitude), northeast, this)
            } else null
        }
        method.name == "addPolygon" -> shape(method, args[0] as PolygonOptions).also { polygons += it }.delegate
        method.name == "addMarker" -> shape(method, args[0] as MarkerOptions).also { markers += it }.delegate
        method.name == "clear" -> { polygons.clear(); markers.clear(); null }
        method.name.startsWith("setOn") && method.name.endsWith("Listener") -> {
            // The app's listener arrives wrapped in the renderer's one-method callback interface.
            val callback = method.parameterTypes[0]
            listeners[method.name] = callback.declaredMethods.single() to args[0]
            null
        }
        // Any other part of the renderer the app reaches (its UI settings) takes every call.
        method.returnType.isInterface -> proxyOf(method.returnType) { _, _ -> null }
        else -> null
    }

    /** A drawn shape's delegate: it keeps the tag the app sets and gives it back. */
    private fun shape(method: Method, options: Any): Shape {
        lateinit var shape: Shape
        val delegate = proxyOf(method.returnType) { m, args ->
            when {
                m.returnType == IObjectWrapper::class.java && args.isEmpty() -> ObjectWrapper.wrap(shape.tag ?: Unit)
                m.returnType == Void.TYPE && args.size == 1 && args[0] is IObjectWrapper -> {
                    // Tags are the only strings the app hands a shape this way; icons are wrapped objects.
                    val value = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper)
                    if (value is String) shape.tag = value
                    null
                }
                else -> null
            }
        }
        shape = Shape(options, delegate)
        return shape
    }

    private fun <T> delegate(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T = type.cast(proxyOf(type, answer))

    private fun proxyOf(type: Class<*>, answer: (Method, Array<Any?>) -> Any?): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val arguments = args ?: emptyArray()
            when (method.name) {
                "equals" -> proxy === arguments[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answer(method, arguments) ?: defaultOf(method.returnType)
            }
        }

    private fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Long.TYPE -> 0L
        else -> null
    }
}
