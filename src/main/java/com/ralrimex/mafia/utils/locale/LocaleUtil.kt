/*
 * Empty ILocaleUtil implementation that can be built by injection with no dependencies.
 */
package com.ralrimex.mafia.utils.locale

import javax.inject.Inject

class LocaleUtil @Inject constructor() : ILocaleUtil
