package com.welrovan.theme.store.beans

import java.io.Serializable

/** Names a theme folder (see ThemeConstants.themeDir). */
class ThemeDataBeans(val fileName: String) : Serializable
