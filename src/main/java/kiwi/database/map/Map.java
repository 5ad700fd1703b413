/*
 * Builds a layered map from a binary stream and then draws, positions and moves all its layers
 * together. The stream holds a layer count byte, that many MapLayer records sharing one image
 * table, and then the index of the layer whose size defines the map. paint records the drawing
 * offsets that isRegion uses, so the event lookups depend on the offsets of the last paint call.
 * getMap reads a single resource file, while getCMap picks the named entry out of a combined
 * map.bin.
 */
package kiwi.database.map;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

import kiwi.database.imagecontent.FileCombo;
import kiwi.database.imagecontent.ImageContent;
import kiwi.database.newsprite.Colide;
import kiwi.database.newsprite.NewSprite;
import kiwi.database.newsprite.NewSpriteFrame;

/**
 * 地图用的类
 */
public class Map {

	/**
     * <b>UP</b>: 
     * <br>方向向上
     */
	public static final byte UP = 0;
	
	/**
     * <b>DOWN</b>: 
     * <br>方向向下
     */
	public static final byte DOWN = 1;
	
	/**
     * <b>LEFT</b>: 
     * <br>方向向左
     */
	public static final byte LEFT = 2;
	
	/**
     * <b>RIGHT</b>: 
     * <br>方向向右
     */
	public static final byte RIGHT = 3;
	
	
	/**
     * <b>eventlayer</b>: 
     * <br>事件层
     */
	public Event[] eventlayer;
	
	/**
     * <b>maplayers</b>: 
     * <br>地图层
     */
	public MapLayer[] maplayers;
	
	/**
     * <b>basiclayer</b>: 
     * <br>地图基准层，也就是长度，宽度为基准层的宽度
     */
	public MapLayer basiclayer;
	
	public Map(DataInputStream dis,String path,int screenwidth,int screenheight,boolean iscombine){
		readData(dis,path,screenwidth,screenheight,iscombine);
	}
	
	public void readData(DataInputStream dis,String path,int screenwidth,int screenheight,boolean iscombine){
		try {
			// Passed to every MapLayer so they share image entries; after all layers load, each
			// entry's image fields are set to null.
			Hashtable images = new Hashtable();
			byte layers = dis.readByte();
			maplayers = new MapLayer[layers];
			for(int i = 0 ; i < layers ; i++){
				maplayers[i] = new MapLayer(dis,path,images,iscombine);
			}
			// Read after all layers and must index one of them; getWidth, getHeight, getX and getY
			// all read from this layer.
			basiclayer = maplayers[dis.readByte()];
			
			Enumeration elements = images.elements();
			while(elements.hasMoreElements()){
				ImageContent ic = (ImageContent) elements.nextElement();
				ic.cimage = null;
				ic.image = null;
			}
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int offx;
	
	public int offy;
	
	public void paint(Graphics g,int offx,int offy,long timecount){
		this.offx = offx;
		this.offy = offy;
		// Layers draw from the last index to the first, so layer 0 ends up on top.
		for(int i = maplayers.length-1 ; i >= 0 ;i--) maplayers[i].draw(g, offx, offy,timecount);
	}
	
	public void setPosition(int x,int y){
		for(int i = maplayers.length-1 ; i >= 0 ;i--) maplayers[i].layer.setPosition(x, y);
	}
	
	public void move(int x,int y){
		for(int i = maplayers.length-1 ; i >= 0 ;i--) {
			maplayers[i].layer.move(x, y);
		}
	}
	
	public int getX(){
		return basiclayer.layer.getX();
	}
	
	public int getY(){
		return basiclayer.layer.getY();
	}
	
	/**
     * <b>getWidth</b>: 
     * <br>获得地图的长度
     */
	public int getWidth(){
		return basiclayer.getWidth();
	}
	
	/**
     * <b>getHeight</b>: 
     * <br>获得地图的高度
     */
	public int getHeight(){
		return basiclayer.getHeight();
	}
	
	/**
	 * Returns the first event hit by the given rectangle, but only while that rectangle lies
	 * within the current clip.
	 */
	public Event getEvent(Graphics g,int x,int y,int w,int h){
		if(null != eventlayer){
			for(int i = 0 ;i < eventlayer.length ;i++){
				Event e = eventlayer[i];
				if(isRegion(g,x,y,w,h)){
					if(e.isColide(x, y, w, h)){
						return e;
					}
				}
			}
		}
		return null;
	}
	
	public Event getColideEvent(Graphics g,NewSprite ns){
		if(null != eventlayer){
			NewSpriteFrame nsf = ns.getNewSpriteFrame();
			if(nsf.colides != null){
				for(int i = 0 ;i < eventlayer.length ;i++){
					Event e = eventlayer[i];
					// Events outside the visible clip are skipped; each collision box of the
					// sprite's current frame is shifted by the sprite position, so a box at (4, 8)
					// on a sprite at (100, 50) is tested at (104, 58).
					if(isRegion(g,e.x,e.y,e.w,e.h)){
						for(int j = 0 ;j < nsf.colides.length ;j++){
							Colide c = nsf.colides[j];
							if(e.isColide(ns.getX()+c.x , ns.getY() + c.y, c.w, c.h)){
								return e;		
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	public int getColideType(Graphics g,NewSprite ns){
		if(null != eventlayer){
			NewSpriteFrame nsf = ns.getNewSpriteFrame();
			if(nsf.colides != null){
				for(int i = 0 ;i < eventlayer.length ;i++){
					Event e = eventlayer[i];
					if(isRegion(g,e.x,e.y,e.w,e.h)){
						for(int j = 0 ;j < nsf.colides.length ;j++){
							Colide c = nsf.colides[j];
							if(e.isColide(ns.getX()+c.x , ns.getY() + c.y, c.w, c.h)){
								// Gives the type of the first box that hits; -1 below means no box
								// hit any visible event.
								return c.type;		
							}
						}
					}
				}
			}
		}
		return -1;
	}
	
	
	boolean isRegion(Graphics g,int x,int y,int w,int h){
		int px = x + offx;
		int py = y + offy;
		// Overlap test with strict bounds: for a clip at x 0, width 240 and w 16, px must lie
		// strictly between -16 and 240, so a rectangle only touching an edge counts as outside.
		if(px > g.getClipX() - w && px < g.getClipX() + g.getClipWidth() && py > g.getClipY() - h && py < g.getClipY() + g.getClipHeight()){
			return true;
		}
		else{
			return false;
		}
	}
	
	
	
	/**
     * <b>getMap</b>: 
     * <br>获得一个普通的map
     * @param name    map名称
     * @param path    路径
     * @param screenwidth   屏幕宽度
     * @param screenheight  屏幕高度
     */
	public static Map getMap(String name,String path,int screenwidth,int screenheight){
		// A missing resource prints the name and returns null.
		InputStream in = NewSprite.class.getResourceAsStream(path + name);
		if(in != null){
			DataInputStream dis = new DataInputStream(in);
			Map map = new Map(dis,path,screenwidth,screenheight,false);//获得地图
			try {
				dis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return map;
		}else{
			System.out.println("newsprite error " + name);
		}
		return null;
	}
	
	/**
     * <b>getCMap</b>: 
     * <br>获得一个组合的map
     * @param name    map名称
     * @param path    路径
     * @param screenwidth   屏幕宽度
     * @param screenheight  屏幕高度
     */
	public static Map getCMap(String name,String path,int screenwidth,int screenheight){
		try {
			InputStream in = ImageContent.class.getResourceAsStream(path + "map.bin");
			if(in != null){
				// The entry is chosen from map.bin by name through FileCombo, whose stream feeds
				// the Map with iscombine true.
				FileCombo combo = new FileCombo(new DataInputStream(in),name);
				Map map = new Map(combo.dis,path,screenwidth,screenheight,true);//获得地图
				combo.close();
				return map;
			}else{
				System.out.println("newsprite error " + name);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
