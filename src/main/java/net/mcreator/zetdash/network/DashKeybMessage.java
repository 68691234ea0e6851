/*
 * Carries a dash request from the client to the server as three ints and turns it into a
 * ZetDashProcedure call with a direction word. The buffer constructor reads the fields in the same
 * order that buffer writes them: type, pressedms, dir. handler queues pressAction for the sending
 * player, and registerMessage wires the encoder, decoder and handler together during common setup.
 */
package net.mcreator.zetdash.network;

import java.util.function.Supplier;

import net.mcreator.zetdash.ZetdashMod;
import net.mcreator.zetdash.procedures.ZetDashProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class DashKeybMessage {

   int type;
   int pressedms;
   int dir;


   public DashKeybMessage(int type, int pressedms, int dir) {
      this.type = type;
      this.pressedms = pressedms;
      this.dir = dir;
   }

   public DashKeybMessage(FriendlyByteBuf buffer) {
      this.type = buffer.readInt();
      this.pressedms = buffer.readInt();
      this.dir = buffer.readInt();
   }

   public static void buffer(DashKeybMessage message, FriendlyByteBuf buffer) {
      buffer.writeInt(message.type);
      buffer.writeInt(message.pressedms);
      buffer.writeInt(message.dir);
   }

   /**
    * The work is queued instead of being run directly, and the packet is marked handled at once;
    * the player comes from the network context, not from the message.
    */
   public static void handler(DashKeybMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
      NetworkEvent.Context context = contextSupplier.get();
      context.enqueueWork(() -> {
         pressAction(context.getSender(), message.type, message.pressedms, message.dir);
      });
      context.setPacketHandled(true);
   }

   public static void pressAction(Player entity, int type, int pressedms, int dir) {
      Level world = entity.m_183503_();
      // Only type 0 acts, and the key listener always sends 0. Dir 0 maps to the empty string,
      // which ZetDashProcedure treats as a forward dash, and a dir outside 0 to 3 does nothing.
      if(type == 0) {
         switch(dir) {
         case 0:
            ZetDashProcedure.execute(world, entity, "");
            break;
         case 1:
            ZetDashProcedure.execute(world, entity, "BACK");
            break;
         case 2:
            ZetDashProcedure.execute(world, entity, "LEFT");
            break;
         case 3:
            ZetDashProcedure.execute(world, entity, "RIGHT");
         }
      }

   }

   @SubscribeEvent
   public static void registerMessage(FMLCommonSetupEvent event) {
      ZetdashMod.addNetworkMessage(DashKeybMessage.class, DashKeybMessage::buffer, DashKeybMessage::new, DashKeybMessage::handler);
   }
}
