// Stand-in host: Minecraft's client with its integrated server and Forge's loader. It loads the mod
// and plays the lines typed on standard input (README.md lists them).
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Main {
   // Work that network handlers enqueue; it runs after the typed line, in order.
   public static final Queue<Runnable> WORK = new ArrayDeque<>();
   public static ServerPlayer serverPlayer;
   private static final Map<Bus, List<Method>> BUSES = Map.of(Bus.FORGE, new ArrayList<>(), Bus.MOD, new ArrayList<>());

   public static void main(String[] args) throws Throwable {
      BUSES.values().forEach(List::clear);
      WORK.clear();
      // The mod is every class beside META-INF/mods.toml.
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
      try(Stream<Path> files = Files.walk(root)) {
         for(Path file : (Iterable<Path>)files.filter((f) -> f.toString().endsWith(".class"))::iterator) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
            if(type.isAnnotationPresent(Mod.class)) {
               type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The Dist in value is ignored, so client-only subscribers register here too, which
            // Forge skips on a dedicated server.
            for(Method handler : subscriber == null ? new Method[0] : type.getDeclaredMethods()) {
               if(handler.isAnnotationPresent(SubscribeEvent.class)) {
                  handler.setAccessible(true);
                  BUSES.get(subscriber.bus()).add(handler);
               }
            }
         }
      }
      BUSES.values().forEach((handlers) -> handlers.sort(Comparator.comparing((handler) -> handler.getAnnotation(SubscribeEvent.class).priority())));
      post(Bus.MOD, new RegisterCapabilitiesEvent());
      post(Bus.MOD, new FMLCommonSetupEvent());
      post(Bus.MOD, new FMLClientSetupEvent());
      CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
      post(Bus.FORGE, new RegisterCommandsEvent(dispatcher));
      ServerLevel server = new ServerLevel();
      serverPlayer = new ServerPlayer(server);
      Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
      List<Player> players = List.of(serverPlayer, Minecraft.m_91087_().f_91074_);
      for(Player player : players) {
         player.f_19853_.players.add(player);
         post(Bus.FORGE, new AttachCapabilitiesEvent<>(player));
      }
      Options options = Minecraft.m_91087_().f_91066_;
      Map<String, KeyMapping> movement = Map.of("back", options.f_92087_, "left", options.f_92086_, "right", options.f_92088_);
      int permission = 4;
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for(String line = in.readLine(); line != null; line = in.readLine()) {
         String[] words = line.trim().split("\\s+");
         try {
            switch(words[0]) {
               case "key" -> {
                  movement.forEach((name, key) -> key.m_7249_(words.length > 3 && words[3].equals(name)));
                  post(Bus.FORGE, new InputEvent.KeyInputEvent(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
                  movement.values().forEach((key) -> key.m_7249_(false));
               }
               case "look" -> {
                  Vec3 look = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                  players.forEach((player) -> player.look = look);
               }
               case "ground", "air" -> players.forEach((player) -> player.onGround = words[0].equals("ground"));
               case "tick" -> {
                  for(int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                     post(Bus.FORGE, new TickEvent.WorldTickEvent(TickEvent.Phase.START, server));
                     post(Bus.FORGE, new TickEvent.WorldTickEvent(TickEvent.Phase.END, server));
                  }
               }
               case "render" -> post(Bus.FORGE, new RenderGameOverlayEvent.Pre(new PoseStack(), new Window(854, 480), RenderGameOverlayEvent.ElementType.ALL));
               case "op" -> permission = Integer.parseInt(words[1]);
               case "console" -> dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(server, new Vec3(0.0D, 0.0D, 0.0D), null, 4));
               default -> {
                  if(!words[0].startsWith("/")) {
                     throw new IllegalArgumentException("Unknown line: " + line);
                  }
                  dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(server, serverPlayer.position, serverPlayer, permission));
               }
            }
            for(Runnable work = WORK.poll(); work != null; work = WORK.poll()) {
               work.run();
            }
         } catch (Throwable e) {
            System.out.println(e);
         }
      }
   }

   private static void post(Bus bus, Event event) throws Throwable {
      for(Method handler : BUSES.get(bus)) {
         // Matching is by parameter class alone; Forge also filters generic events such as
         // AttachCapabilitiesEvent by their type argument.
         if(handler.getParameterTypes()[0].isInstance(event)) {
            try {
               handler.invoke(null, event);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
   }
}
