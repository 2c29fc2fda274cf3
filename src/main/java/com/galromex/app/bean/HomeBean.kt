/*
 * Holds non-null bottom and top lists of Promote entries, fixed once constructed.
 */
package com.galromex.app.bean

data class HomeBean (
  val bottomPromotes: List<Promote>,
  val topPromotes: List<Promote>
        )
