package app.database;

import androidx.lifecycle.RVTaMfOS40YNR_2;

import storage.Database;

import app.support.StringDecoder;

public final class SessionHolder {
   public final channels.ChannelAdapter channel;
   public final Database database;
   public final DatabaseBuilder dao;

   public SessionHolder(Database database) {
      StringDecoder.decode(new byte[0], new byte[0]);
      this.database = database;
      this.dao = new DatabaseBuilder(0);
      this.channel = new channels.ChannelAdapter(new RVTaMfOS40YNR_2(), 26, new DatabaseBuilder(1));
   }
}
