/*
 * Lists karaoke songs, each with a numbered position, title, artist and a favourite toggle, and
 * exposes the items to a swipe-to-delete helper through SwipeToDeleteAdapter. Each row's holder
 * writes the song fields. When a listener exists, the holder sends the requested favourite state
 * to it and flips the icon locally without waiting for the data to change. Stable ids come from
 * each song's id, so ids must be unique within the list. updateData swaps in a new list and
 * redraws all rows.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.SongEntity
import com.ralrimex.mafia.databinding.KaraokeSongItemBinding
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteAdapter

class SongsAdapter(
    private var songList: List<SongEntity>,
    private val listener: OnSongClickListener?
) : RecyclerView.Adapter<SongsAdapter.SongsViewHolder>(), SwipeToDeleteAdapter<SongEntity> {

    interface OnSongClickListener {

        fun onAddToFavoritesClick(id: Int, isFavorite: Boolean)
    }

    inner class SongsViewHolder(itemView: View, private val listener: OnSongClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = KaraokeSongItemBinding.bind(itemView)

        /**
         * position is the adapter position at bind time, and the number shown is one-based.
         */
        fun bind(item: SongEntity, position: Int) {
            binding.itemKaraokeSonTitleTextView.text = item.title
            binding.itemKaraokeSongArtistTextView.text = item.artist
            binding.itemKaraokeSongPositionTextView.text =
                getFormattedPositionText(position + 1, itemView.context.resources)
            binding.itemKaraokeSongFavoriteImageView.isActivated = item.isFavorite

            // The requested state is the negation of the icon's current activated flag, and the
            // icon flips right after, so repeated taps alternate; with a null listener the tap
            // does nothing.
            binding.itemKaraokeSongFavoriteImageView.setOnClickListener {
                if (listener != null) {
                    listener.onAddToFavoritesClick(item.id, !it.isActivated)
                    it.isActivated = !it.isActivated
                }
            }
        }

        /**
         * Numbers below 10 go through a string resource with the number as its argument, and
         * larger ones are shown bare; adapter position 0 becomes 1 and is formatted, while
         * position 9 becomes 10 and is shown as "10".
         */
        private fun getFormattedPositionText(position: Int, res: Resources): String {
            return if (position < 10) res.getString(R.string.song_adapter_position_text, position.toString())
            else position.toString()
        }

    }

    init {
        // This is set in init, before any observer is attached, so that RecyclerView can match
        // rows by song id across full refreshes.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.karaoke_song_item, parent, false)
        return SongsViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: SongsViewHolder, position: Int) {
        holder.bind(songList[position], position)
    }

    override fun getItemCount(): Int = songList.size

    override fun getItemId(position: Int): Long = songList[position].id.toLong()

    /**
     * getItem is the SwipeToDeleteAdapter hook, while getItems returns the backing list itself
     * rather than a copy.
     */
    override fun getItem(position: Int): SongEntity = songList[position]

    fun getItems(): List<SongEntity> = songList

    fun updateData(songList: List<SongEntity>) {
        this.songList = songList
        notifyDataSetChanged()
    }

}
