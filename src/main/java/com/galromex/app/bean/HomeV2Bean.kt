/*
 * Holds mutable, nullable Promote lists and one top Promote, all defaulting to null, and hasItems
 * can test any of the lists.
 */
package com.galromex.app.bean

data class HomeV2Bean(
    var bottomPromotes: List<Promote>? = null,
    var buttonPromotes: List<Promote>? = null,
    var rangePromotes: List<Promote>? = null,
    var splitPromotes: List<Promote>? = null,
    var topPromote: Promote? = null
) {

  // 集合非空且有元素时返回 true
  fun hasItems(list: List<Promote>?): Boolean {
    // A null list gives null here, and null == false is false.
    return list?.isEmpty() == false
  }
}
