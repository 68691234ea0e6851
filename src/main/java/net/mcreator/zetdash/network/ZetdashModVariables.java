/*
 * Keeps recharge rates as saved data of each server level, and a dash timer and flag for each
 * player in a Forge capability attached to every Player. Setup registers the sync message on the
 * mod's channel and the capability type with Forge. syncPlayerVariables sends both values only to
 * the given ServerPlayer. The client handler then copies them into the local player's capability
 * on the game thread.
 */
package net.mcreator.zetdash.network;

import java.util.function.Supplier;

import net.mcreator.zetdash.ZetdashMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class ZetdashModVariables {

   public static String dashMeter = "";
   /**
    * Looked up from the token's type; getCapability answers only when handed this same instance.
    */
   public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
   });


   @SubscribeEvent
   public static void init(FMLCommonSetupEvent event) {
      // Takes the next message id, so its id depends on the order of registration calls.
      ZetdashMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
   }

   @SubscribeEvent
   public static void init(RegisterCapabilitiesEvent event) {
      event.register(PlayerVariables.class);
   }

   // The recharge rates, kept with each level as its saved data.
   public static class MapVariables extends SavedData {

      /**
       * Shared by every world passed to get that is not a ServerLevel, starting at the defaults
       * below.
       */
      static MapVariables clientSide = new MapVariables();
      public double rechargeRateGround = 5.0D;
      public double rechargeRateAir = 2.0D;


      public static MapVariables load(CompoundTag tag) {
         MapVariables data = new MapVariables();
         // A tag lacking a key gives 0.0 for that rate, not the field default, so these keys must
         // match the ones written in m_7176_.
         data.rechargeRateGround = tag.m_128459_("rechargeRateGround");
         data.rechargeRateAir = tag.m_128459_("rechargeRateAir");
         return data;
      }

      public CompoundTag m_7176_(CompoundTag tag) {
         tag.m_128347_("rechargeRateGround", rechargeRateGround);
         tag.m_128347_("rechargeRateAir", rechargeRateAir);
         return tag;
      }

      // A server level gives its own instance, the client a default one.
      public static MapVariables get(LevelAccessor world) {
         if(world instanceof ServerLevel) {
            // Loads the level's zetdash_mapvars entry or creates one with the defaults; changes
            // reach disk only after the instance is marked dirty.
            return ((ServerLevel)world).m_8895_().m_164861_(MapVariables::load, MapVariables::new, "zetdash_mapvars");
         } else {
            return clientSide;
         }
      }
   }

   @Mod.EventBusSubscriber
   public static class PlayerVariablesProvider implements ICapabilityProvider {

      private final PlayerVariables playerVariables = new PlayerVariables();
      /**
       * Every lookup through this provider yields the same PlayerVariables object, so edits made
       * through one lookup are seen by the next.
       */
      private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);


      @SubscribeEvent
      public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
         // Non-player entities get no provider; each player gets its own fresh variables with
         // timer 0 and canDash true.
         if(event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("zetdash:player_variables"), new PlayerVariablesProvider());
         }
      }

      public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
         return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
      }
   }

   public static class PlayerVariables {

      public double dashTimer = 0.0D;
      public boolean canDash = true;


      public void syncPlayerVariables(Entity entity) {
         // Any other entity, including the client's own player, sends nothing.
         if(entity instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)entity;
            ZetdashMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
         }
      }
   }

   public static class PlayerVariablesSyncMessage {

      /**
       * The decoding constructor fills this default object; the other constructor replaces it with
       * the caller's object itself, not a copy.
       */
      PlayerVariables data = new PlayerVariables();


      public PlayerVariablesSyncMessage(PlayerVariables data) {
         this.data = data;
      }

      public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
         // Reads in the order buffer writes, a double then a boolean; changing one side alone
         // misreads the other.
         this.data.dashTimer = buffer.readDouble();
         this.data.canDash = buffer.readBoolean();
      }

      public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
         buffer.writeDouble(message.data.dashTimer);
         buffer.writeBoolean(message.data.canDash);
      }

      // Runs on the client, whose own player takes both values.
      public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
         NetworkEvent.Context context = contextSupplier.get();
         // Packets arrive off the game thread, so the copy is queued to run on it.
         context.enqueueWork(() -> {
            // If the local player lacks the capability, the values land in a throwaway object and
            // are lost.
            PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
            variables.dashTimer = message.data.dashTimer;
            variables.canDash = message.data.canDash;
         });
         context.setPacketHandled(true);
      }
   }
}
