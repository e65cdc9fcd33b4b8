/*
 * Carries the "nfts" list of Long values, null when the field is absent.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class GenerateNftResponse(@JsonField("nfts") val nfts:List<Long>?)
