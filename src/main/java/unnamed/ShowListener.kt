package unnamed

public interface ShowListener {
    public fun onShow()
}
