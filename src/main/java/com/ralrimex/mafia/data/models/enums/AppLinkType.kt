/*
 * Names the kinds of in-app link target, each with a text key and an id; id is a var on a shared
 * constant, so setting it changes it everywhere.
 */
package com.ralrimex.mafia.data.models.enums

enum class AppLinkType(val text: String, var id: Int?) {
    CATEGORY("category", null),
    SUB_CATEGORY("subcategory", null),
    PRODUCT("product", null),
    SALES("sales", null)
}
