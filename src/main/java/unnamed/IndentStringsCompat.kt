package unnamed

public open class IndentStringsCompat
