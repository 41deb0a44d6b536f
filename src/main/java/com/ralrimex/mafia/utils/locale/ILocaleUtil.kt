package com.ralrimex.mafia.utils.locale

/**
 * Injected into the cities data source, the order and the pay screens; none of them calls it yet.
 */
interface ILocaleUtil
