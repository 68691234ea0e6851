// Stand-in for Forge: a message goes through a FriendlyByteBuf to the server or the one client.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
   private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> deliveries = new HashMap<>();

   @SuppressWarnings("unchecked")
   public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
      // Encodes, decodes and calls the handler at once in the same call, and ignores index, unlike
      // Forge, which sends over the network.
      deliveries.put(type, (message, sender) -> {
         FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
         encoder.accept((M)message, buffer);
         NetworkEvent.Context context = new NetworkEvent.Context(sender);
         handler.accept(decoder.apply(buffer), () -> context);
      });
   }

   public void sendToServer(Object message) {
      deliveries.get(message.getClass()).accept(message, Main.serverPlayer);
   }

   public void send(PacketDistributor.PacketTarget target, Object message) {
      // Ignores target; the handler gets a null sender.
      deliveries.get(message.getClass()).accept(message, null);
   }
}
