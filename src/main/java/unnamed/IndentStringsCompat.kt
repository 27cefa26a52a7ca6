package unnamed

import kotlin.text.StringsKt__IndentKt

public open class IndentStringsCompat : StringsKt__IndentKt()
