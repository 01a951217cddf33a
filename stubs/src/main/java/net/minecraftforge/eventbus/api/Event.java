// Stand-in for Forge's event base class (see README, "Stand-ins").
package net.minecraftforge.eventbus.api;

public class Event {
}
