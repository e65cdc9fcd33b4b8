/*
 * Holds one vote as a read-only value: a title, two options each paired with a wallet and color,
 * plus score and state.
 */
package app.core

 /**
  * Equality and copy compare all fourteen properties; algorandAccount is the only field that may
  * be null.
  */
 data class VoteEntity(
     val id: Int,
     val title: String,
     val nft: Long,
     val option1: String,
     val wallet1: String,
     val color1: String,
     val option2: String,
     val wallet2: String,
     val color2: String,
     val algorandAccount: String?,
     val score: Int,
     val voted: Boolean,
     val url: String,
     val closingDate: String
 )
