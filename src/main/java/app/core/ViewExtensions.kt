/*
 * Turns a view's clicks into an RxJava Observable that emits Unit once per click.
 */
package app.core

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

fun View.toFlow(): Observable<Unit> = clicks()
