/*
 * Wraps a provider of any Job subtype and exposes it as ValueProvider<Job> through a cast.
 */
package app.core

import kotlinx.coroutines.Job

class JobHolder(job: ValueProvider<out Job>) : Marker
{
    val job = job as ValueProvider<Job>
}
